/*
 * Turns a list of video categories into parallel display lists: one with the category names, and
 * one where each entry holds that category's label names. A third helper joins label names into
 * one comma-separated string.
 */
package com.garlenia.choose.type.utlis;

import com.garlenia.choose.type.server_bean.Label;
import com.garlenia.choose.type.server_bean.UpLabelBean;
import com.garlenia.choose.type.server_bean.UpVideoCatoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryVideoUtlis {

    /**
     * Keeps input order, so index i here is category i in getTwoData.
     */
    static public List<String> getOneData(List<UpVideoCatoryBean> data) {
        List<String> dataOne = new ArrayList<>();
        for (UpVideoCatoryBean videoCatoryBean:data) {
            dataOne.add(videoCatoryBean.getCateName());
        }
        return dataOne;
    }

    static public String getLabelsString(List<UpLabelBean> data) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            UpLabelBean labelBean = data.get(i);
            // A comma goes after every name except the last, so names a, b, c give "a,b,c". An
            // empty list gives an empty string.
            if (data.size() - 1 == i) {
                buffer.append(labelBean.getName());
            } else {
                buffer.append(labelBean.getName());
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * Each inner list keeps the label order of its category, and the outer index lines up with the
     * names from getOneData.
     */
    static public List<List<String>> getTwoData(List<UpVideoCatoryBean> data) {
        List<List<String>> dataTwo = new ArrayList<>();
        for (UpVideoCatoryBean videoCatoryBean:data) {
            List<String> labelList = new ArrayList<>();
            for (Label label:videoCatoryBean.getLabels()) {
                labelList.add(label.getLabelName());
            }
            dataTwo.add(labelList);
        }
        return dataTwo;
    }
}
