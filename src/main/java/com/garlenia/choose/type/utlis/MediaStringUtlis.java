/*
 * Builds a storage path for an uploaded image or video from the user uid constant, today's date as
 * yyyyMMdd, and the current time in whole seconds.
 */
package com.garlenia.choose.type.utlis;

import com.garlenia.choose.type.constants.UpConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MediaStringUtlis {

    static public String getSignMediaString(int type, String filePath){
       //存储格式为 /media/img/{uid}/{年}{月}{日}/{当前秒级时间戳}.jpg
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());
        // Dividing milliseconds by 1000 gives seconds, so two calls in the same second produce the
        // same path.
        long time = Calendar.getInstance().getTime().getTime()/1000;
        StringBuffer bufferSting = new StringBuffer();
        bufferSting.append("/");

        // Type 1 gives an image path that always ends in .jpg. Type 2 gives a video path. Any
        // other type returns just "/".
        if (1 == type) {
            bufferSting.append("media/img/");
            bufferSting.append(UpConstant.INSTANCE.getUSER_UID_KEY());
            bufferSting.append("/");
            bufferSting.append(date);
            bufferSting.append("/");
            bufferSting.append(time);
            bufferSting.append(".jpg");
        } else if (2 == type) {
            bufferSting.append("media/video/");
            bufferSting.append(UpConstant.INSTANCE.getUSER_UID_KEY());
            bufferSting.append("/");
            bufferSting.append(date);
            bufferSting.append("/");
            bufferSting.append(time);
            // The extension comes from filePath, and .mov is checked before .mp4. A path
            // containing neither gets no extension.
            if (filePath.contains(".mov")) {
                bufferSting.append(".mov");
            } else if (filePath.contains(".mp4")){
                bufferSting.append(".mp4");
            }
        }
        return bufferSting.toString();

    }



}
