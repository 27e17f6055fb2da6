package dormedor.com.amr_adapter_mintegral;

public final class R {
    private R() {}
}
