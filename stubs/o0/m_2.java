// Stand-in for the ad SDK's full-screen content callback: a() clicked, b() dismissed,
// c() failed to show, d() impression, e() shown.
package o0;

public abstract class m_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(b_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
