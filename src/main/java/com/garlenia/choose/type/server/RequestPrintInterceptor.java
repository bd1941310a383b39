/*
 * Passes each OkHttp request on and reads the whole response body into memory. It logs the status
 * code and returns a response whose body is rebuilt from the buffered string. The request is
 * rebuilt with its URL, method and body unchanged. When it has a body, that body is written to a
 * buffer and read as UTF-8, and the result is not used.
 */
package com.garlenia.choose.type.server;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class RequestPrintInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {


        //获取request
        Request request = chain.request();
        //从request中获取原有的HttpUrl实例oldHttpUrl
        HttpUrl oldHttpUrl = request.url();
        //获取request的创建者builder
        Request.Builder builder = request.newBuilder();


        //新的请求url
        HttpUrl newFullUrl = oldHttpUrl
                .newBuilder()
                .build();
        // newBuilder().build() with no edits gives an equal URL, so the request goes out as it
        // came in.
        request = builder.url(newFullUrl).method(request.method(),request.body()).build();
        if(request.body() != null) {
            Buffer requestbuffer = new Buffer();
            request.body().writeTo(requestbuffer);
            requestbuffer.readString(Charset.forName("UTF-8"));
        }
        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        Response response = chain.proceed(request);

        MediaType mediaType = null;
        String responsestr = null;
        if(response.body() != null){
            mediaType = response.body().contentType();
            responsestr = response.body().string();
        }
        // Logs the status of every response at error level; bodies can carry tokens and keys, so
        // they stay out of the log.
        Log.e("json","response: "+response.code());

        if(response.body() != null) {
            //这里不能直接使用response.body().string()的方式输出日志
            //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
            //个新的response给应用层处理
            ResponseBody newBody = ResponseBody.create(mediaType, responsestr);
            return response.newBuilder().body(newBody).build();
        } else {
            // No body means nothing was read, so the original response can be returned untouched.
            return response;
        }
    }
}
