// Stand-in for the MibeFen SDK engine's watcher parameters: the publisher's own callback.
package p.haeg.w;

public class of {
    private final Object publisherCallback;

    public of(Object publisherCallback) {
        this.publisherCallback = publisherCallback;
    }

    public Object b() {
        return publisherCallback;
    }
}
