/*
 * Limits how many digits may follow the decimal point in a text field, judging each insertion
 * against the text already present. Returning null or source keeps the insertion, a subsequence
 * shortens it, and an empty string discards it.
 */
package com.evnozo.sdfnash.tarot.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class PointLengthFilter implements InputFilter {
    private int decimalDigits = 1;//保留的小数位数

    /**
     * 指定最大的有效小数位数
     *
     * @param digits
     */
    public PointLengthFilter(int digits) {
        decimalDigits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        if ("".equals(source.toString())) {//删除操作不做处理
            return null;
        }
        String oldstr = dest.toString();//存量
        if(TextUtils.isEmpty(oldstr)){
            if(source.toString().contains(".")){
                int index = source.toString().indexOf(".");
                // For an empty field with two digits allowed, pasting "3.14159" puts the point at
                // index 1, and end 7 exceeds 4, so only "3.14" is kept.
                if(end>index + decimalDigits + 1){
                    return source.subSequence(start, index+decimalDigits+1);
                }
            }
            return source;
        }else {
            String[] arr = oldstr.split("\\.");//按.分割
            // 已经存在一个小数点且输入的位置大于小数点的位置
            if (arr != null && arr.length > 1 && dend > oldstr.indexOf(".") && (arr[1].length() + 1 - decimalDigits > 0)) {
                return "";
            }
            if (end < decimalDigits || !oldstr.contains(".") || dend <= oldstr.indexOf(".")) {
                return source;
            } else {
                if (arr == null) {
                    return source;
                }
                //不能超过指定的宽度
                if (arr.length==1) {
                    // Text ending in the point splits into one part. So with "1." present and two
                    // digits allowed, pasting "567" after the point keeps only "56".
                    return source.subSequence(start, decimalDigits);
                }
                int lastlen = decimalDigits - arr[1].length();
                if (lastlen > 0) {
                    return source.subSequence(start, lastlen);
                } else {
                    return "";
                }
            }
        }
    }
}
