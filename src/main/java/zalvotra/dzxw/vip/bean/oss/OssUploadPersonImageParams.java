/*
 * Builds the single avatar object key for one local file and holds it with that path as
 * one-element lists. The extension rule here is also used for certification uploads.
 */
package zalvotra.dzxw.vip.bean.oss;

import java.util.Collections;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

// 头像上传参数：一个 avatar/ 下的对象名
public final class OssUploadPersonImageParams extends DZXWOssBaseUploadFilesParams {

    public OssUploadPersonImageParams(@NotNull String uploadFilePath) {
        super(Collections.singletonList("avatar/" + UUID.randomUUID().toString().replace("-", "") + suffixOf(uploadFilePath)),
                Collections.singletonList(uploadFilePath));
    }

    // 文件扩展名（含点），没有时用 .jpg
    static String suffixOf(String path) {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // Examples: "x.png" gives ".png", "x." gives ".jpg" because the dot is the last char, and
        // "/a.b/photo" gives ".jpg" because the dot comes before the last slash.
        return dot > slash && dot < path.length() - 1 ? path.substring(dot) : ".jpg";
    }
}
