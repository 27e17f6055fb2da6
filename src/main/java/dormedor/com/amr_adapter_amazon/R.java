package dormedor.com.amr_adapter_amazon;

public final class R {
    private R() {}
}
