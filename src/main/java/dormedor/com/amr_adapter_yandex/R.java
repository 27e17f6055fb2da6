package dormedor.com.amr_adapter_yandex;

public final class R {
    private R() {}
}
