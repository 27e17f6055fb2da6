// Stand-in for the MibeFen SDK engine's response reader: it puts what it learns of an ad into its response.
package p.haeg.w;

public class h1 {
    public static void a(Object responseInfo, sf response) {
        response.responseInfo = responseInfo;
    }

    public static void a(Object ad, sf response, String adapterClassName) {
        response.adapterClassName = adapterClassName;
    }
}
