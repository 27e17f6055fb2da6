// Stand-in for the PrineRel SDK's response listener.
package prinerel.sdk.listener;

public interface PrinerelResponseListener<T> {
    void onResponse(T response);

    void onError(String error, Exception e);
}
