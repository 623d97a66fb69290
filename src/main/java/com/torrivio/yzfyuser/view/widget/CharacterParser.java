/*
 * Converts strings to pinyin through pinyin4j, using one shared instance that is created on first
 * use. The output format is fixed in the constructor, and getSelling walks the string one char at
 * a time.
 */
package com.torrivio.yzfyuser.view.widget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音. ASCII characters are kept as they are; a character without a pinyin gives "unknown".
 */
public class CharacterParser {

    private static CharacterParser sInstance;
    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        // The format is lowercase with no tone marks, and ü is written as v, so 绿 gives "lv".
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * synchronized so that two threads cannot each create their own instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (sInstance == null) {
            sInstance = new CharacterParser();
        }
        return sInstance;
    }

    /**
     * 获取一个字符串的全拼, e.g. "儿科" gives "erke".
     */
    public String getSelling(String chs) {
        // chs must not be null, since toCharArray is called on it directly.
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            // ASCII below 128 is copied through, so "CT室" gives "CTshi".
            if (c < 128) {
                sb.append(c);
                continue;
            }
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // A character with several readings takes its first one. A char with no reading, such
            // as a full-width bracket, or a format error, appends "unknown".
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : "unknown");
        }
        return sb.toString();
    }
}
