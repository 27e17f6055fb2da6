// Stand-in for the MibeFen SDK engine's adapter settings: the verification settings and the data reader of an ad.
package p.haeg.w;

public class ti {
    private final rg settings;
    private final bh data;

    public ti(rg settings, bh data) {
        this.settings = settings;
        this.data = data;
    }

    public rg a() {
        return settings;
    }

    public bh b() {
        return data;
    }
}
