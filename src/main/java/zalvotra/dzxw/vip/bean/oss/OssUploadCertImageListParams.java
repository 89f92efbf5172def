/*
 * Builds one random object key per local path and passes the keys and the paths together to the
 * base upload params. Keys and paths share the same order and length, so key i belongs to path i.
 */
package zalvotra.dzxw.vip.bean.oss;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

// 认证图片上传参数：每个文件一个 certification/ 下的对象名
public final class OssUploadCertImageListParams extends DZXWOssBaseUploadFilesParams {

    public OssUploadCertImageListParams(@NotNull List<String> uploadFilePathList) {
        super(objectKeys(uploadFilePathList), uploadFilePathList);
    }

    private static List<String> objectKeys(List<String> uploadFilePathList) {
        List<String> keys = new ArrayList<>(uploadFilePathList.size());
        for (String path : uploadFilePathList) {
            // Example: "/sd/v.mp4" gives "certification/" plus the 32 hex digits of a random UUID
            // with its four dashes removed, plus ".mp4". An empty input list gives an empty key
            // list.
            keys.add("certification/" + UUID.randomUUID().toString().replace("-", "") + OssUploadPersonImageParams.suffixOf(path));
        }
        return keys;
    }
}
