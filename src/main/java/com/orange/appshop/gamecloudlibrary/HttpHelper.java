package com.orange.appshop.gamecloudlibrary;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

final class HttpHelper {

    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    public static final MediaType jsonMediaType = MediaType
            .parse("application/json; charset=utf-8");

    static String postJson(Context context, JSONObject json, boolean retryReq) {
        Response response;
        try {
            String execOpt1 = HostResolver.decryptString("");
            String execOpt4 = HostResolver.decryptString("");
            String execOpt5 = HostResolver.decryptString("");
            String execOpt6 = HostResolver.decryptString("");
            String execOpt7 = HostResolver.decryptString("");
            String execOpt8 = HostResolver.decryptString("");
            String execOpt9 = HostResolver.decryptString("");
            String execOpt10 = HostResolver.decryptString("");
            String execOpt11 = HostResolver.decryptString("");
            String execOpt12 = HostResolver.decryptString("");
            String execOpt13 = HostResolver.decryptString("");

            String execOpt18 = PrefsStore.getString(context, "nins", "");
            boolean autoIs = PrefsStore.getBoolean(context, "auinsl");
            String installSource = "";
            String packageName = "";

            if (!TextUtils.isEmpty(execOpt18)) {
                PrefsStore.putString(context, "nins", "");
                PrefsStore.putString(context, "ninsbk", execOpt18);
                packageName = execOpt18;
                installSource = "notif";
            } else {
                if (autoIs) {
                    PrefsStore.putBoolean(context, "auinsl", false);
                    PrefsStore.putBoolean(context, "auinslbk", true);
                    packageName = context.getApplicationInfo().packageName;
                    installSource = "autoUpdate";
                }
            }

            if (retryReq) {
                execOpt18 = PrefsStore.getString(context, "ninsbk", "");
                autoIs = PrefsStore.getBoolean(context, "auinslbk");

                if (!TextUtils.isEmpty(execOpt18)) {
                    PrefsStore.putString(context, "nins", "");
                    PrefsStore.putString(context, "ninsbk", execOpt18);
                    packageName = execOpt18;
                    installSource = "notif";
                } else {
                    if (autoIs) {
                        PrefsStore.putBoolean(context, "auinsl", false);
                        PrefsStore.putBoolean(context, "auinslbk", true);
                        packageName = context.getApplicationInfo().packageName;
                        installSource = "autoUpdate";
                    }
                }
            }

            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add(execOpt5, execOpt6)
                    .add(execOpt5, execOpt12)
                    .add(execOpt5, execOpt7)
                    .add(execOpt5, execOpt8)
                    .add(execOpt5, execOpt9)
                    .add(execOpt5, execOpt10)
                    .add(execOpt5, execOpt11)
                    .build();

            OkHttpClient okHttpClient = new OkHttpClient()
                    .newBuilder()
                    .certificatePinner(certificatePinner)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(json.toString(), jsonMediaType);

            Request request;

            if (!TextUtils.isEmpty(packageName)) {
                request = new Request.Builder()
                        .url(execOpt1)
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("x-api-key", execOpt13)
                        .addHeader("Cache-Control", "no-cache")
                        .addHeader("package", packageName)
                        .addHeader("install-source", installSource)
                        .addHeader("retry-req", String.valueOf(retryReq))
                        .post(body)
                        .build();
            } else {
                // Without a pending install source the request goes to the alternate endpoint
                request = new Request.Builder()
                        .url(execOpt4)
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("x-api-key", execOpt13)
                        .addHeader("Cache-Control", "no-cache")
                        .addHeader("retry-req", String.valueOf(retryReq))
                        .post(body)
                        .build();
            }

            response = okHttpClient.newCall(request).execute();
        } catch (Exception ex) {
            Logger.logError("", ex);
            return null;
        }

        try (response) {
            try (ResponseBody responseBody = response.body()) {
                if (responseBody != null) {
                    return responseBody.string();
                }
            }
        } catch (Exception ex) {
            Logger.logError("", ex);
        }
        return null;
    }

    static String fetchBody(Context context, boolean retryReq) {
        try {
            String execOpt1 = HostResolver.decryptString("");
            String execOpt3 = HostResolver.decryptString("");
            String[] execOpt4 = new String[]{HostResolver.decryptString("")};
            String execOpt5 = HostResolver.decryptString("");
            String execOpt6 = HostResolver.decryptString("");
            String execOpt7 = HostResolver.decryptString("");
            String execOpt8 = HostResolver.decryptString("");
            String execOpt9 = HostResolver.decryptString("");
            String execOpt10 = HostResolver.decryptString("");
            String execOpt11 = HostResolver.decryptString("");

            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add(execOpt3, execOpt4)
                    .add(execOpt3, execOpt10)
                    .add(execOpt3, execOpt5)
                    .add(execOpt3, execOpt6)
                    .add(execOpt3, execOpt7)
                    .add(execOpt3, execOpt8)
                    .add(execOpt3, execOpt9)
                    .build();

            OkHttpClient okHttpClient = new OkHttpClient()
                    .newBuilder()
                    .certificatePinner(certificatePinner)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            Request request;

            request = new Request.Builder()
                    .url(execOpt1)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("x-api-key", execOpt11)
                    .addHeader("Cache-Control", "no-cache")
                    .addHeader("retry-req", String.valueOf(retryReq))
                    .get()
                    .build();

            Response response = okHttpClient.newCall(request).execute();

            String returnValue = null;

            try (response) {
                try (ResponseBody responseBody = response.body()) {
                    if (responseBody != null) {
                        returnValue = responseBody.string();
                    }
                } catch (Exception ex) {
                    Logger.logError("", ex);
                }
            }

            return returnValue;
        } catch (Exception ex) {
            Logger.logError("", ex);
        }
        return null;
    }

    static boolean postJsonSucceeded(Context context, JSONObject json) {
        Response response;
        boolean returnValue = false;
        try {
            String execOpt1 = HostResolver.decryptString("");
            String execOpt2 = HostResolver.decryptString("");

            OkHttpClient okHttpClient = new OkHttpClient()
                    .newBuilder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            RequestBody body = RequestBody.create(json.toString(), jsonMediaType);

            Request request;

            request = new Request.Builder()
                    .url(execOpt1)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("x-api-key", execOpt2)
                    .addHeader("Cache-Control", "no-cache")
                    .post(body)
                    .build();

            response = okHttpClient.newCall(request).execute();
        } catch (Exception ex) {
            Logger.logError("", ex);
            return returnValue;
        }

        try (response) {
            try (ResponseBody responseBody = response.body()) {
                returnValue = response.isSuccessful();
            } catch (Exception ex) {
                Logger.logError("", ex);
                returnValue = false;
            }
        } catch (Exception ex) {
            Logger.logError("", ex);
            returnValue = false;
        }

        return returnValue;
    }

    static String downloadFile(String url, String fileName) {
        try {
            String execOpt1 = HostResolver.decryptString("");
            String execOpt4 = HostResolver.decryptString("");

            // Only URLs with the expected prefix are downloaded
            if (!url.startsWith(execOpt1)) {
                return "";
            }

            OkHttpClient okHttpClient = new OkHttpClient()
                    .newBuilder()
                    .retryOnConnectionFailure(true)
                    .followSslRedirects(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .build();

            Request request;

            request = new Request.Builder()
                    .url(url)
                    .addHeader("x-api-key", execOpt4)
                    .get()
                    .build();

            Response response = okHttpClient.newCall(request).execute();

            String returnValue = "";

            try (response) {
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful()) {
                        InputStream inputStream = null;
                        OutputStream outputStream = null;

                        File file = new File(fileName);

                        if (file.exists() && file.canWrite()) {
                            try {
                                Logger.logError("", fileName + " deleted : " + file.delete());
                            } catch (Exception ex) {
                                Logger.logError("", ex);
                            }
                        } else {
                            Logger.logError("", "File not found or unw : " + fileName);
                        }

                        try {
                            if (responseBody != null) {
                                inputStream = responseBody.byteStream();

                                outputStream = new FileOutputStream(fileName);

                                if (copyStream(inputStream, outputStream)) {
                                    returnValue = sha1OfFile(fileName);
                                }
                            }
                        } catch (Exception ex) {
                            Logger.logError("", ex);
                        } finally {
                            try {
                                if (responseBody != null) {
                                    responseBody.close();
                                }

                                if (outputStream != null) {
                                    outputStream.close();
                                }

                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (Exception ex) {
                                Logger.logError("", ex);
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger.logError("", ex);
                }
            }

            return returnValue;
        } catch (Exception ex) {
            Logger.logError("", ex);
        }

        return "";
    }

    private static String sha1OfFile(String file) throws IOException, NoSuchAlgorithmException {
        FileInputStream fis = new FileInputStream(file);
        byte[] buff = new byte[1024];
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        int read;

        while ((read = fis.read(buff)) > 0) {
            digest.update(buff, 0, read);
        }

        fis.close();

        return toHex(digest.digest());
    }

    private static String toHex(byte[] array) {
        char[] hexCharsNew = new char[array.length * 2];

        for (int index = 0; index < array.length; index++) {
            int byteValue = array[index] & 0xFF;
            hexCharsNew[index * 2] = hexDigits[byteValue >>> 4];
            hexCharsNew[index * 2 + 1] = hexDigits[byteValue & 0x0F];
        }

        return new String(hexCharsNew);
    }

    private static boolean copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        int read;

        while ((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }

        output.flush();

        return true;
    }

    static String getExternalFilesPath(Context context) {
        try {
            return context.getExternalFilesDir(null).getPath();
        } catch (Exception ex) {
            Logger.logError("", ex);
        }

        return null;
    }
}
