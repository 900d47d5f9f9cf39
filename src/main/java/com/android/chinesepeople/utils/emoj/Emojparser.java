package com.android.chinesepeople.utils.emoj;

import android.content.Context;
import android.util.SparseArray;

import com.android.chinesepeople.R;

/**
 * The comment emoji: each picture with the bracketed phrase that stands for it in the text
 * ("[微笑]"), in the order the emoji panel shows them.
 */
public class Emojparser {
    private static final String[] PHRASES = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]",
            "[闭嘴]", "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]", "[酷]",
            "[冷汗]", "[抓狂]", "[吐]"};
    private static final int[] RES_IDS = {R.drawable.emoji_01, R.drawable.emoji_02, R.drawable.emoji_03,
            R.drawable.emoji_04, R.drawable.emoji_05, R.drawable.emoji_06, R.drawable.emoji_07, R.drawable.emoji_08,
            R.drawable.emoji_09, R.drawable.emoji_10, R.drawable.emoji_11, R.drawable.emoji_12, R.drawable.emoji_13,
            R.drawable.emoji_14, R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17, R.drawable.emoji_18,
            R.drawable.emoji_19, R.drawable.emoji_20};

    private static Emojparser instance;
    private final SparseArray<String> idPhraseMap = new SparseArray<>();

    private Emojparser() {
        for (int i = 0; i < RES_IDS.length; i++) {
            idPhraseMap.put(RES_IDS[i], PHRASES[i]);
        }
    }

    public static synchronized Emojparser getInstance(Context context) {
        if (instance == null) instance = new Emojparser();
        return instance;
    }

    /** The emoji pictures in panel order. */
    public int[] getResIdList() {
        return RES_IDS;
    }

    /** Each picture's phrase, by its drawable id. */
    public SparseArray<String> getIdPhraseMap() {
        return idPhraseMap;
    }
}
