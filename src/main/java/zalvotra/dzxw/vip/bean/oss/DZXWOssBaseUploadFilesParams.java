/*
 * Base class for OSS upload parameters. It fixes the parent constructor's first argument to a
 * constant and forwards the object-key and file-path lists unchanged.
 */
package zalvotra.dzxw.vip.bean.oss;

import android.support.annotation.Keep;

import com.sanrenxing.oss.bean.OssBaseUploadFilesParams;

import java.util.List;

// 上传文件到 OSS 的参数抽象类
@Keep
public abstract class DZXWOssBaseUploadFilesParams extends OssBaseUploadFilesParams {
    public DZXWOssBaseUploadFilesParams(List<String> objectKeyList, List<String> uploadFilePathList) {
        super("dzxw", objectKeyList, uploadFilePathList);
    }
}
