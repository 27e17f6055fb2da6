// Stand-in for the MibeFen SDK engine's data of an ad: its id and what was read of it.
package p.haeg.w;

public class ik {
    public final String id;
    public final Object data;

    public ik(String id, Object data) {
        this.id = id;
        this.data = data;
    }
}
