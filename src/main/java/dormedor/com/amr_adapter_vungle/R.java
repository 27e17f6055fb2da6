package dormedor.com.amr_adapter_vungle;

public final class R {
    private R() {}
}
