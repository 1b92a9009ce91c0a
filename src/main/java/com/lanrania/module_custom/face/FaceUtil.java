/*
 * Maps English attribute codes for gender, race, expression, glasses and face shape to Chinese
 * display labels. Each method compares against its known codes in turn and returns a fixed default
 * label when none match. The constant is on the left of each equals call, so a null argument never
 * throws and simply gets the default.
 */
package com.lanrania.module_custom.face;

public class FaceUtil {

    public static String convertGender(String gender){
        if("female".equals(gender)){
            return "女性";
        }
        // Anything other than exactly "female", including null, "male", different case or an
        // unknown code, gets the male label.
        return "男性";
    }

    public static String convertRace(String race){
        if("white".equals(race)){
            return "白种人";
        }else if("black".equals(race)){
            return "黑种人";
        }else if("arabs".equals(race)){
            return "阿拉伯人";
        }
        // Codes outside white, black and arabs, including null, fall through to this label.
        return "黄种人";
    }

    public static String convertExpression(String expression){
        if("smile".equals(expression)){
            return "微笑";
        }else if("laugh".equals(expression)){
            return "大笑";
        }
        // Any code that is neither "smile" nor "laugh" counts as not smiling.
        return "不笑";
    }

    public static String convertGlass(String glass){
        if("common".equals(glass)){
            return "普通眼镜";
        }else if("sun".equals(glass)){
            return "墨镜";
        }
        // Unmatched or null input is treated as no glasses.
        return "无眼镜";
    }

    public static String convertFaceShape(String faceShape){
        if("square".equals(faceShape)){
            return "方形脸";
        }else if("triangle".equals(faceShape)){
            return "三角脸";
        }else if("oval".equals(faceShape)){
            return "椭圆脸";
        }else if("heart".equals(faceShape)){
            return "心形脸";
        }
        // The round-face label is the fallback for any code outside the four checked shapes, null
        // included.
        return "圆形脸";
    }
}
