package app.oss;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageUrlUtils{

  public static boolean isHttpUrl(@Nullable String url){
    return (url != null ? StringsKt.startsWith(url,"http://",false):false)
      || (url != null ?StringsKt.startsWith(url,"https://",false): false);
  }

  @NotNull
  public static String appendWidthParam(@Nullable String url, int width){
    // Only http(s) urls without an existing resize parameter get it, so calling this twice adds it
    // once. A url that already has another query gets it after "&".
    if (isHttpUrl(url) && url != null && !StringsKt.contains(url, "x-oss-process=image/resize", false)) {
        url = url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,w_" + width;
    }
    // A null url becomes "", so callers never receive null.
    return url != null ?url:"";
  }

  @NotNull
  public static String appendHeightParam(@Nullable String url, int height){
    if (isHttpUrl(url) && url != null && !StringsKt.contains(url, "x-oss-process=image/resize", false)) {
        url = url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize,h_" + height;
    }
    return url != null ?url:"";
  }
}
