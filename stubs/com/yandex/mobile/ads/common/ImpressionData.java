// Stand-in for the Yandex mobile ads SDK's impression data.
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
