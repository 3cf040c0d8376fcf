/*
 * Holds the app's ad and promotion settings as mutable static fields, seeded from build constants,
 * and mirrors them into SPUtils storage. The array fields hold per-slot ad-unit ID lists, built
 * when the class loads and rebuilt after the single IDs change, preferring comma-separated
 * overrides stored in SPUtils under keys such as "feed_id". initConfig can replace the IDs with
 * values from the app manifest's meta-data. init optionally swaps in debug IDs and then writes the
 * settings under "AS_"-prefixed keys, which getId and idIsNull read back, running init first if it
 * has not run yet.
 */
package com.gallavik;

import android.content.Context;
import android.content.pm.PackageManager;

import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;

public class Config {

    /**
     * 友盟Appkey
     **/
    public static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * 竖屏为false 横屏为true
     **/
    public static String ORIENTATION = "orientation_landscape_6623";

    /**
     * 是否需要弹出同意隐私
     **/
    public static String NEED_AGREEMENT = "need_agreement_false_6623";
    /**
     * 是否需要huawei
     **/
    public static String NEED_HUAWEI = "need_huawei_false_6726";

    /**
     * 是否使用debug
     **/
    public static String USE_DEBUG = "use_debug_false_6833";

    /**
     * OUT使用apk or OBB
     **/
    public static String USE_OBB = "use_obb_false_6833";

    /**
     * 是否先弹出登录框
     **/
    public static String IS_LOGIN_IN_SPLASH = "login_in_splash_false_6833";

    /**
     * OUT频道
     **/
    public static String[] OUT_CHANNEL = new String[]{"huawei", "toponout"};
    /**
     * 字体地址
     **/
    public static String FONTS_POSITION = "ziti.ttf";


    /**
     * 上报平台
     **/
    public static String UPLOAD_PLATFORM = "channel";

    /**
     * 渠道
     **/
    public static String CHANNEL = "bytedance_topon";

    /**
     * 所谓推广渠道
     **/
    public static String PROMO_CHANNEL = "bytedance";

    /**
     * 所谓广告渠道
     **/
    public static String AD_CHANNEL = "topon";

    /**
     * 所谓推广渠道appid
     **/
    public static String PROMO_APP_ID = "";
    /**
     * 所谓推广渠道appkey
     **/
    public static String PROMO_APP_KEY = "1";

    /**
     * 所谓推广渠道app名称
     **/
    public static String PROMO_APP_NAME = "";

    /**
     * 广告appid
     **/
    public static String AD_APP_ID = "YOUR_AD_APP_ID";
    /**
     * 广告appkey
     **/
    public static String AD_APP_KEY = "YOUR_AD_APP_KEY";

    /**
     * 开屏广告位ID
     **/
    public static String AD_ID_SPLASH = "YOUR_AD_ID_SPLASH";

    /**
     * Banner广告位ID
     **/
    public static String AD_ID_BANNER = "1";
    /**
     * Banner 2 广告位ID
     **/
    public static String AD_ID_BANNER2 = "1";


    /**
     * 信息流原生模版广告位
     **/
    public static String AD_ID_NATIVE = "YOUR_AD_ID_NATIVE";

    /**
     * 全屏视频模版广告
     **/
    public static String AD_ID_FULLSCREEN_VIDEO = "YOUR_AD_ID_FULLSCREEN_VIDEO";

    /**
     * 半屏插屏模版广告
     **/
    public static String AD_ID_HALFSCREEN_VIDEO = "YOUR_AD_ID_HALFSCREEN_VIDEO";

    /**
     * 全屏图片模版广告
     **/
    public static String AD_ID_FULLSCREEN_IMAGE = "YOUR_AD_ID_NATIVE";

    /**
     * 视频广告
     **/
    public static String AD_ID_REWARD_VIDEO = "YOUR_AD_ID_REWARD_VIDEO";
    /**
     * 信息流模板
     **/
    public static String AD_ID_FEED = "YOUR_AD_ID_FEED";

    /**
     * 信息流模板
     **/
    public static String[] AD_ID_FEED_ARR = getAdIdFeedArr();

    /**
     * 信息流原生模版广告位
     **/
    public static String[] AD_ID_NATIVE_ARR = getAdIdNativeArr();


    /**
     * 广告穿山甲插页ID
     **/
    public static String[] AD_ID_INTER_ARR = getAdIdInterArr();


    /**
     * 广告穿山甲插页ID
     **/
    public static String[] AD_ID_HALFINTER_ARR = getAdIdHalfInterArr();


    /**
     * 广告穿山甲视频ID
     **/
    public static String[] AD_ID_REWARD_ARR = getAdIdRewardArr();

    /**
     * 广告穿山甲Banner ID
     **/
    public static String[] AD_ID_BANNER_ARR = getAdIdBannerArr();

    /**
     * Set only at the end of init and never reset, so getId and idIsNull trigger init at most once
     * on their own; later initConfig changes reach storage only through an explicit init call.
     */
    private static boolean isInit = false;

    /**
     * 是否已经关闭了外网
     **/
    public static boolean IS_OUT_GAME = false;

    /**
     * 是否打开debug
     **/
    public static String IS_OPEN_DEBUG = "close";

    /**
     * 是否已经关闭了外网
     **/
    public static String IS_GAME = "inGame";

    public static void init() {

        // USE_DEBUG is a marker string tested by substring, so the shipped "use_debug_false_6833"
        // contains no "true" and this branch is skipped.
        if (USE_DEBUG.contains("true")) {
            LogUtils.d("Game is debug");
            // CHANNEL is built from the non-debug BuildConfig channels: "bytedance" + "_" +
            // "topon" gives "bytedance_topon", the same as its default.
            CHANNEL = BuildConfig.PROMO_CHANNEL + "_" + BuildConfig.AD_CHANNEL;
            PROMO_CHANNEL = BuildConfig.DEBUG_PROMO_CHANNEL;
            AD_CHANNEL = BuildConfig.DEBUG_AD_CHANNEL;
            PROMO_APP_ID = BuildConfig.DEBUG_PROMO_APP_ID;
            PROMO_APP_KEY = BuildConfig.DEBUG_PROMO_APP_KEY;
            PROMO_APP_NAME = BuildConfig.DEBUG_PROMO_APP_NAME;
            AD_APP_ID = BuildConfig.DEBUG_AD_APP_ID;
            AD_APP_KEY = BuildConfig.DEBUG_AD_APP_KEY;
            AD_ID_SPLASH = BuildConfig.DEBUG_AD_ID_SPLASH;
            AD_ID_BANNER = BuildConfig.DEBUG_AD_ID_BANNER;
            AD_ID_BANNER2 = BuildConfig.DEBUG_AD_ID_BANNER2;
            AD_ID_NATIVE = BuildConfig.DEBUG_AD_ID_NATIVE;
            AD_ID_FULLSCREEN_VIDEO = BuildConfig.DEBUG_AD_ID_FULLSCREEN_VIDEO;
            AD_ID_HALFSCREEN_VIDEO = BuildConfig.DEBUG_AD_ID_HALFSCREEN_VIDEO;
            AD_ID_FULLSCREEN_IMAGE = BuildConfig.DEBUG_AD_ID_FULLSCREEN_IMAGE;
            AD_ID_REWARD_VIDEO = BuildConfig.DEBUG_AD_ID_REWARD_VIDEO;
            AD_ID_FEED = BuildConfig.DEBUG_AD_ID_FEED;
            // The arrays were computed from the old IDs when the class loaded, so they are rebuilt
            // after the swap; a stored override such as "feed_id" still wins over the debug ID.
            AD_ID_FEED_ARR = getAdIdFeedArr();
            AD_ID_NATIVE_ARR = getAdIdNativeArr();
            AD_ID_INTER_ARR = getAdIdInterArr();
            AD_ID_HALFINTER_ARR = getAdIdHalfInterArr();
            AD_ID_REWARD_ARR = getAdIdRewardArr();
            AD_ID_BANNER_ARR = getAdIdBannerArr();
        }

        // Copies the current fields into SPUtils under AS_ keys, which getId and idIsNull read
        // back; these writes reflect any debug swap above and any earlier initConfig changes.
        SPUtils.put("AS_UMENG_APP_KEY", UMENG_APP_KEY);
        SPUtils.put("AS_ORIENTATION", ORIENTATION);
        SPUtils.put("AS_NEED_AGREEMENT", NEED_AGREEMENT);
        SPUtils.put("AS_CHANNEL", CHANNEL);
        SPUtils.put("AS_PROMO_CHANNEL", PROMO_CHANNEL);
        SPUtils.put("AS_AD_CHANNEL", AD_CHANNEL);
        // These puts overwrite the two channel keys written just above, so the stored channel
        // values are the BuildConfig ones, even after a debug swap.
        SPUtils.put("AS_PROMO_CHANNEL", BuildConfig.PROMO_CHANNEL);
        SPUtils.put("AS_AD_CHANNEL", BuildConfig.AD_CHANNEL);
        SPUtils.put("AS_PROMO_APP_ID", PROMO_APP_ID);
        SPUtils.put("AS_PROMO_APP_KEY", PROMO_APP_KEY);
        SPUtils.put("AS_PROMO_APP_NAME", PROMO_APP_NAME);
        SPUtils.put("AS_AD_APP_ID", AD_APP_ID);
        SPUtils.put("AS_AD_APP_KEY", AD_APP_KEY);
        SPUtils.put("AS_AD_ID_SPLASH", AD_ID_SPLASH);
        SPUtils.put("AS_AD_ID_BANNER", AD_ID_BANNER);
        SPUtils.put("AS_AD_ID_BANNER2", AD_ID_BANNER2);
        SPUtils.put("AS_AD_ID_NATIVE", AD_ID_NATIVE);
        SPUtils.put("AS_AD_ID_FULLSCREEN_VIDEO", AD_ID_FULLSCREEN_VIDEO);
        SPUtils.put("AS_AD_ID_HALFSCREEN_VIDEO", AD_ID_HALFSCREEN_VIDEO);
        SPUtils.put("AS_AD_ID_FULLSCREEN_IMAGE", AD_ID_FULLSCREEN_IMAGE);
        SPUtils.put("AS_AD_ID_REWARD_VIDEO", AD_ID_REWARD_VIDEO);
        SPUtils.put("AS_AD_ID_FEED", AD_ID_FEED);

        LogUtils.d("AD_ID_NATIVE is " + AD_ID_NATIVE);

        isInit = true;
    }

    /**
     * Rebuilds all six arrays from the current single IDs and stored overrides; initConfig
     * rebuilds only three, so the half-screen, reward and banner lists refresh here or in init's
     * debug branch.
     */
    public static void initArr() {
        AD_ID_FEED_ARR = getAdIdFeedArr();
        AD_ID_NATIVE_ARR = getAdIdNativeArr();
        AD_ID_INTER_ARR = getAdIdInterArr();
        AD_ID_HALFINTER_ARR = getAdIdHalfInterArr();
        AD_ID_REWARD_ARR = getAdIdRewardArr();
        AD_ID_BANNER_ARR = getAdIdBannerArr();
    }

    public static String getId(String key) {
        // Running init first makes sure the AS_ keys have been written before the first read.
        if (!isInit) {
            init();
        }
        return SPUtils.getString(key);
    }

    public static boolean idIsNull(String key) {
        if (!isInit) {
            init();
        }
        String id = SPUtils.getString(key);
        // Null, empty and the placeholder "1" all count as unset; with the default fields,
        // "AS_AD_ID_BANNER" holds "1", so idIsNull("AS_AD_ID_BANNER") returns true.
        return id == null || id.equals("1") || id.equals("");
    }


    /**
     * 获得信息流的数组
     */
    public static String[] getAdIdFeedArr() {

        String[] idArr;
        // At class load this runs from the AD_ID_FEED_ARR initializer, declared after AD_ID_FEED,
        // so the field already holds its build value; if it were still null, split would throw and
        // the catch would return a one-element array holding null.
        String idData = AD_ID_FEED;

        try {
            // A stored "feed_id" overrides the field and the "0" default means no override; for
            // example "a,b" splits into ["a","b"], while an ID with no comma gives a one-element
            // array.
            String newId = SPUtils.getString("feed_id", "0");
            if (!newId.equals("0")) {
                idData = newId;
                LogUtils.d("getAdIdFeedArr,newId");
            }

            LogUtils.d("getAdIdFeedArr,idData=" + idData);

            idArr = idData.split(",");

            LogUtils.d("getAdIdFeedArr,idArr=" + idArr[0]);

        } catch (Exception e) {
            // On any failure the result falls back to a single-element array holding the current
            // field value.
            idArr = new String[1];
            idArr[0] = AD_ID_FEED;
            LogUtils.e(true, "getAdIdFeedArr error = " + e);
        }

        return idArr;
    }

    /**
     * 获得原生的数组
     */
    public static String[] getAdIdNativeArr() {

        String[] idArr;
        String idData = AD_ID_NATIVE;
        try {
            String newId = SPUtils.getString("native_id", "0");
            LogUtils.d("getAdIdNativeArr newId=" + newId);
            // Both branches end in the same split; the else only logs the field value used as
            // fallback.
            if (!newId.equals("0")) {
                idData = newId;
            } else {
                idData = AD_ID_NATIVE;
                LogUtils.d("getAdIdNativeArr idData=" + idData);
            }
            idArr = idData.split(",");
        } catch (Exception e) {
            idArr = new String[1];
            idArr[0] = AD_ID_NATIVE;
            LogUtils.e(true, "getAdIdNativeArr error = " + e);
        }

        return idArr;
    }

    /**
     * 获得插页的数组
     */
    public static String[] getAdIdInterArr() {

        String[] idArr;
        // Interstitial lists default to the full-screen video ID and are overridden by a stored
        // "inter_id".
        String idData = AD_ID_FULLSCREEN_VIDEO;
        try {
            String newId = SPUtils.getString("inter_id", "0");
            if (!newId.equals("0")) {
                idData = newId;
            }
            idArr = idData.split(",");
        } catch (Exception e) {
            idArr = new String[1];
            idArr[0] = AD_ID_FULLSCREEN_VIDEO;
            LogUtils.e(true, "getAdIdInterArr error = " + e);
        }

        return idArr;
    }

    /**
     * 获得半插屏的数组
     */
    public static String[] getAdIdHalfInterArr() {

        String[] idArr;
        // Half-screen lists default to AD_ID_HALFSCREEN_VIDEO unless "half_inter_id" is stored.
        String idData = AD_ID_HALFSCREEN_VIDEO;
        try {
            String newId = SPUtils.getString("half_inter_id", "0");
            if (!newId.equals("0")) {
                idData = newId;
            }
            idArr = idData.split(",");
        } catch (Exception e) {
            idArr = new String[1];
            idArr[0] = AD_ID_HALFSCREEN_VIDEO;
            LogUtils.e(true, "getAdIdHalfInterArr error = " + e);
        }

        return idArr;
    }

    /**
     * 获得奖励视频的数组
     */
    public static String[] getAdIdRewardArr() {

        String[] idArr;
        // Reward lists default to AD_ID_REWARD_VIDEO unless "reward_id" is stored.
        String idData = AD_ID_REWARD_VIDEO;
        try {
            String newId = SPUtils.getString("reward_id", "0");
            if (!newId.equals("0")) {
                idData = newId;
            }
            idArr = idData.split(",");
        } catch (Exception e) {
            idArr = new String[1];
            idArr[0] = AD_ID_REWARD_VIDEO;
            LogUtils.e(true, "getAdIdRewardArr error = " + e);
        }

        return idArr;
    }

    /**
     * 获得Banner的数组
     */
    public static String[] getAdIdBannerArr() {
        String[] idArr;
        // Unless "banner_id" is stored, the default field "1" yields the array ["1"].
        String idData = AD_ID_BANNER;
        try {
            String newId = SPUtils.getString("banner_id", "0");
            if (!newId.equals("0")) {
                idData = newId;
            }
            idArr = idData.split(",");
        } catch (Exception e) {
            idArr = new String[1];
            idArr[0] = AD_ID_BANNER;
            LogUtils.e(true, "getAdIdBannerArr error = " + e);
        }

        return idArr;
    }


    public static void initConfig(Context context) {

        // getData returns "0" when the meta-data is missing or malformed, so IS_GAME then becomes
        // "0" instead of keeping "inGame" and the branch below is skipped.
        IS_OPEN_DEBUG = getData(context, "OPEN_DEBUG");
        IS_GAME = getData(context, "IS_GAME");

        // Only an exact "GAME" switches to manifest-supplied IDs, for example meta-data "id_GAME";
        // AD_APP_KEY and AD_ID_BANNER2 are not read here and keep their current values.
        if (IS_GAME.equals("GAME")) {
            IS_OUT_GAME = true;
            // Each key that fails to parse leaves its field as "0", which the array builders then
            // split into ["0"].
            UMENG_APP_KEY = getData(context, "UMENG_APP_KEY");
            PROMO_APP_ID = getData(context, "PROMO_APP_ID");
            PROMO_APP_KEY = getData(context, "PROMO_APP_KEY");
            AD_APP_ID = getData(context, "AD_APP_ID");
            AD_ID_SPLASH = getData(context, "AD_ID_SPLASH");
            AD_ID_BANNER = getData(context, "AD_ID_BANNER");
            AD_ID_NATIVE = getData(context, "AD_ID_NATIVE");
            AD_ID_FULLSCREEN_VIDEO = getData(context, "AD_ID_FULLSCREEN_VIDEO");
            AD_ID_HALFSCREEN_VIDEO = getData(context, "AD_ID_HALFSCREEN_VIDEO");
            AD_ID_FULLSCREEN_IMAGE = getData(context, "AD_ID_FULLSCREEN_IMAGE");
            AD_ID_REWARD_VIDEO = getData(context, "AD_ID_REWARD_VIDEO");
            AD_ID_FEED = getData(context, "AD_ID_FEED");
            // Only feed, native and interstitial arrays are rebuilt; the half-screen, reward and
            // banner arrays keep lists computed from the earlier IDs until initArr or init's debug
            // branch runs.
            AD_ID_FEED_ARR = getAdIdFeedArr();
            AD_ID_NATIVE_ARR = getAdIdNativeArr();
            AD_ID_INTER_ARR = getAdIdInterArr();
        }
    }

    // Reads a manifest meta-data value and returns the part after "id_", or "0" on failure
    private static String getData(Context context, String key) {
        String data = "0";
        try {
            String value = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(key);
            // Splits on every "id_" and keeps the second piece: "id_GAME" gives "GAME", and
            // "x_id_a_id_b" gives "a_". A value without "id_" yields a one-piece array and a
            // missing key yields null; both throw, leaving "0".
            data = value.split("id_")[1];
        } catch (Exception e) {
            LogUtils.e(true, key + " is error");
        }
        // The value is logged even on failure, so the log shows "0" for keys that could not be
        // read.
        LogUtils.d(key + "=" + data);
        return data;
    }
}
