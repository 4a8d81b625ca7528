package com.evnozo.sdfnash.tarot.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Input filter that caps the number of digits after the decimal point at the count given to the
 * constructor.
 */
public class PointLengthFilter implements InputFilter {
    private int KEEP_SEVERAL_DECIMAL_PLACES = 1;//保留的小数位数

    /**
     * 指定最大的有效小数位数
     *
     * @param digits
     */
    public PointLengthFilter(int digits) {
        KEEP_SEVERAL_DECIMAL_PLACES = digits;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int arg1, int arg2,
                               Spanned spanned, int arg4, int arg5) {
        // An empty replacement is a deletion and passes unchanged.
        if ("".equals(charSequence.toString())) {//删除操作不做处理
            return null;
        }
        String oldstr = spanned.toString();//存量
        // With an empty field the whole insert is trimmed to the allowed decimals; for digits 2
        // and paste "3.14159", index 1, so it keeps end 4 and gives "3.14".
        if(TextUtils.isEmpty(oldstr)){
            if(charSequence.toString().contains(".")){
                int index = charSequence.toString().indexOf(".");
                if(arg2>index + KEEP_SEVERAL_DECIMAL_PLACES + 1){
                    return charSequence.subSequence(arg1, index+KEEP_SEVERAL_DECIMAL_PLACES+1);
                }
            }
            return charSequence;
        }else {
            String[] arr = oldstr.split("\\.");//按.分割
            // 已经存在一个小数点且输入的位置大于小数点的位置
            if (arr != null && arr.length > 1 && arg5 > oldstr.indexOf(".") && (arr[1].length() + 1 - KEEP_SEVERAL_DECIMAL_PLACES > 0)) {
                return "";
            }
            if (arg2 < KEEP_SEVERAL_DECIMAL_PLACES || !oldstr.contains(".") || arg5 <= oldstr.indexOf(".")) {
                return charSequence;
            } else {
                if (arr == null) {
                    return charSequence;
                }
                //不能超过指定的宽度
                if (arr.length==1) {
                    return charSequence.subSequence(arg1, KEEP_SEVERAL_DECIMAL_PLACES);
                }
                // Remaining decimal room; with digits 3 and "1.2" it is 2, so at most two new
                // characters are kept.
                int lastlen = KEEP_SEVERAL_DECIMAL_PLACES - arr[1].length();
                if (lastlen > 0) {
                    return charSequence.subSequence(arg1, lastlen);
                } else {
                    return "";
                }
            }
        }
    }
}
