/*
 * Uploads a local file or an in-memory byte array to an OSS bucket through an OSS client the
 * caller supplies, and reports the stored object key to one static listener. The nested OSSBean
 * holds the STS credential set that initOssConfig requests. getInstance(listener) replaces that
 * shared listener on every call, so whichever caller set it last receives the outcome of every
 * upload still in flight, including uploads started through the static byte-array method. Object
 * keys are built as folderPath/yyMM/FileName. Both upload methods return at once, and the result
 * arrives later through the OSSCompletedCallback.
 */
package com.evnozo.sdfnash.tarot.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dralaza.base.BaseEntity;
import com.dralaza.base.ResultData;
import com.dralaza.net.ResultSubscriber;
import com.evnozo.sdfnash.tarot.TarotCache;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class OssUploadHelper {
    public static String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";

    private static OssUploadHelper helper;


    /**
     * Read when a callback fires, not when the upload starts, so a listener set after an upload
     * began still receives that upload's result.
     */
    private static UploadSuccessListener sListener;

    private OssUploadHelper() {

    }

    /**
     * Always overwrites sListener, even with null. With a null listener, pending uploads end with
     * log output only.
     */
    public static OssUploadHelper getInstance(UploadSuccessListener listener) {
        sListener = listener;
        if (helper == null) {
            helper = new OssUploadHelper();
        }
        return helper;
    }

    /**
     * onSuccess gets the object key (folderPath/yyMM/FileName) and the local path, which is an
     * empty string for byte-array uploads. onFail gets the OSS error code, or null when the
     * failure was local.
     */
    public interface UploadSuccessListener {
        void onSuccess(String uploadPath, String localPath);

        void onFail(String code, String error);
    }


    /**
     * Identifies the caller to /yunstorage/getOssSTS as "user_" plus the login user's id, with
     * task id 1. TarotCache.getLoginUser() must return non-null, or the getId() call throws before
     * any request is sent.
     */
    public static void initOssConfig() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("client_name", "user_" + TarotCache.getLoginUser().getId());
        HTTPHelper.getInstance().queryOssConfig(params, 1, new ResultSubscriber.OnResultListener<OSSBean>() {
            @Override
            public void onStart(int taskid) {
            }

            @Override
            public void onCompleted(int taskid) {
            }

            @Override
            public void onError(int taskid) {
            }

            @Override
            public void onNext(ResultData<OSSBean> oSSBeanResultData, int taskid) {
                OSSBean ossBean = oSSBeanResultData.getData();
            }
        });
    }

    /**
     * Starts a non-blocking upload of file into buckeckName. Parameter order here is bucket then
     * folder, the reverse of putObjectFromByteArray.
     */
    public void asyncPutObjectFromLocalFile(OSS oss, final File file, String buckeckName, final String folderPath, final String FileName) {

        // Computed once and captured by the callback, so the key that is uploaded and the key
        // reported to the listener stay identical even if the month changes during the upload. The
        // pattern gives a two-digit year then a two-digit month, so x.png in folder img becomes
        // img/<yy><MM>/x.png.
        final String ymdPath = new SimpleDateFormat("yyMM").format(Calendar.getInstance().getTime());

        //folderPath 是存储的路径  ymdPath是按年月
        final PutObjectRequest request = new PutObjectRequest(buckeckName, folderPath + "/" + ymdPath + "/" + FileName, file.getPath());

        ///////step2. set progress callback//////////
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        ///////step3. asynchronous callback and retrieve result///////////
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("UploadSuccess", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                if (sListener != null) {
                    // Sends the listener both the remote key and the local path, so the caller can
                    // match the result to the file it started.
                    sListener.onSuccess(folderPath + "/" + ymdPath + "/" + FileName, file.getPath());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常处理
                if (clientExcepion != null) {
                    // 本地异常 如 网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // A service error takes precedence and supplies both code and raw message. A
                // purely local failure reports a null code with the client exception's message. If
                // both exceptions are null, the call is onFail(null, null).
                if (sListener != null) {
                    if (serviceException != null) {
                        sListener.onFail(serviceException.getErrorCode(), serviceException.getRawMessage());
                    } else {
                        sListener.onFail(null, clientExcepion != null ? clientExcepion.getMessage() : null);
                    }
                }
            }
        });
    }

    //获取文件大小
    public static long getFileSize(File file) throws Exception {
        // Size comes from FileInputStream.available(), an int that is widened to long; for a
        // freshly opened file it equals the file length. The finally block closes the stream even
        // when available() throws.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        } else {
            // A missing file is created empty and 0 is returned. A second call then finds the file
            // and takes the stream branch, which also yields 0.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }


    //putObject
    public static void putObjectFromByteArray(OSS oss, byte[] uploadData, String folderPath, String buckeckName, String FileName) {
        //folderPath 是存储的路径  ymdPath是按年月
        final String ymdPath = new SimpleDateFormat("yyMM").format(Calendar.getInstance().getTime());
        // 构造上传请求
        final PutObjectRequest putObjectRequest = new PutObjectRequest(buckeckName, folderPath + "/" + ymdPath + "/" + FileName, uploadData);
        // 异步上传时可以设置进度回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // Uploads uploadData from memory with the same key scheme as the file upload. It is static
        // but still reports through the sListener last set by getInstance.
        oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Log.e("UploadSuccess", "UploadSuccess");
                Log.d("ETag", putObjectResult.getETag());
                Log.d("RequestId", putObjectResult.getRequestId());
                if (sListener != null) {
                    // Byte uploads have no local file, so an empty string stands in the path
                    // argument.
                    sListener.onSuccess(folderPath + "/" + ymdPath + "/" + FileName, "");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常处理
                if (clientException != null) {
                    // 本地异常 如 网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }


                // Uses the same error mapping as the file upload, so a listener cannot tell which
                // upload method failed from the arguments alone.
                if (sListener != null) {
                    if (serviceException != null) {
                        sListener.onFail(serviceException.getErrorCode(), serviceException.getRawMessage());
                    } else {
                        sListener.onFail(null, clientException != null ? clientException.getMessage() : null);
                    }
                }
            }
        });

    }

    /**
     * Parcelable holder for the credential fields returned by queryOssConfig. It extends
     * BaseEntity, which writes and reads its own fields first.
     */
    public static class OSSBean extends BaseEntity {
        private String Expiration;
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        public OSSBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Write order is AccessKeyId, AccessKeySecret, SecurityToken, Expiration, after the
            // superclass fields. OSSBean(Parcel) must read in exactly this order. A new field has
            // to go in at the same position in both methods, or every later value shifts.
            dest.writeString(this.AccessKeyId);
            dest.writeString(this.AccessKeySecret);
            dest.writeString(this.SecurityToken);
            dest.writeString(this.Expiration);

        }

        protected OSSBean(Parcel in) {
            super(in);
            this.AccessKeyId = in.readString();
            this.AccessKeySecret = in.readString();
            this.SecurityToken = in.readString();
            this.Expiration = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this creator to rebuild OSSBean from a Parcel. It delegates to the
         * protected constructor so the read order stays in one place.
         */
        public static final Parcelable.Creator<OSSBean> CREATOR = new Parcelable.Creator<OSSBean>() {
            @Override
            public OSSBean createFromParcel(Parcel source) {
                return new OSSBean(source);
            }

            @Override
            public OSSBean[] newArray(int size) {
                return new OSSBean[size];
            }
        };
    }

}
