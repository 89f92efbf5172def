// Stand-in for Aliyun OSS's OSSClient (object storage): asyncPutObject stores the object in a local
// folder, <oss.local.dir>/<bucket>/<key> (system property oss.local.dir, default
// <java.io.tmpdir>/oss-local), on a worker thread like the real client, reporting progress and then
// success or failure (missing file, I/O error, cancel) through the callbacks.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint;
        // The endpoint and credential provider are only stored; no request is signed or sent, so
        // wrong credentials never fail here as they would with OSS.
        this.credentialProvider = credentialProvider;
        int threads = conf != null ? Math.max(1, conf.getMaxConcurrentRequest()) : 5;
        this.executor = Executors.newFixedThreadPool(threads, r -> {
            Thread thread = new Thread(r, "oss-client");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The folder the objects are stored in. */
    public static File localRoot() {
        return new File(System.getProperty("oss.local.dir",
                new File(System.getProperty("java.io.tmpdir"), "oss-local").getPath()));
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        final OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        task.setFuture(executor.submit(new Callable<PutObjectResult>() {
            @Override
            public PutObjectResult call() {
                try {
                    PutObjectResult result = putObject(request, task);
                    if (completedCallback != null) {
                        completedCallback.onSuccess(request, result);
                    }
                    return result;
                } catch (ClientException e) {
                    if (completedCallback != null) {
                        // The service exception is always null here; the real client passes a
                        // ServiceException when OSS answers with an error.
                        completedCallback.onFailure(request, e, null);
                    }
                    return null;
                }
            }
        }));
        return task;
    }

    private PutObjectResult putObject(PutObjectRequest request, OSSAsyncTask<PutObjectResult> task) throws ClientException {
        String key = request.getObjectKey();
        if (key == null || key.isEmpty() || key.startsWith("/") || key.contains("..")) {
            throw new ClientException("The object key is invalid: " + key);
        }
        File source = new File(request.getUploadFilePath() != null ? request.getUploadFilePath() : "");
        if (!source.isFile()) {
            throw new ClientException("File doesn't exist: " + request.getUploadFilePath());
        }
        // A missing bucket folder is created, so an unknown bucket succeeds here, where OSS
        // answers NoSuchBucket.
        File target = new File(new File(localRoot(), request.getBucketName()), key);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new ClientException("Cannot create " + parent);
        }
        File partial = new File(target.getPath() + ".part");
        long total = source.length();
        long done = 0;
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (task.isCanceled()) {
                        throw new ClientException("The task is cancelled");
                    }
                    out.write(buffer, 0, read);
                    md5.update(buffer, 0, read);
                    done += read;
                    if (progress != null) {
                        progress.onProgress(request, done, total);
                    }
                }
            }
            if (!partial.renameTo(target)) {
                target.delete();
                if (!partial.renameTo(target)) {
                    throw new ClientException("Cannot store " + target);
                }
            }
            StringBuilder eTag = new StringBuilder();
            for (byte b : md5.digest()) {
                eTag.append(String.format("%02X", b));
            }
            return new PutObjectResult(eTag.toString());
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new ClientException(e.getMessage(), e);
        } finally {
            partial.delete();
        }
    }
}
