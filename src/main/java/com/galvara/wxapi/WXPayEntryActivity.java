/*
 * Starts WeChat payments and receives their results. The static pay method builds a PayReq from
 * the order fields, stores the caller's callback in a static field, registers the order's app ID
 * and sends the request. WeChat then opens this activity, where handleIntent in onCreate or
 * onNewIntent routes the reply to onResp. onResp reports true only for ERR_OK and false for every
 * other code, then finishes and clears the callback. Call pay before the reply arrives, or the
 * result reaches no callback.
 */
package com.galvara.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.galvara.model.TopUpMicroLetterPack;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Static so the activity instance that WeChat later opens can reach the callback that pay
     * stored; a second pay call replaces the first callback.
     */
    private static Paysucc paysucc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Hands the launching intent to the SDK, which calls onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    public static void pay(Activity activity, TopUpMicroLetterPack payInfo, Paysucc callback)

    {

        // No app ID is given here; the ID taken from the order is registered just before sending.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        paysucc = callback;
        String appId = payInfo.getAppId();
        String packageStr = payInfo.getPackageStr();
        String partnerid = payInfo.getPartnerId();
        String prepayid = payInfo.getPrepayId();
        String sign = payInfo.getSign();
        String noncestr = payInfo.getNonceStr();
        // Concatenation turns the timestamp into the string form that PayReq expects.
        String timestamp = payInfo.getTimeStamp() + "";

        PayReq req = new PayReq();
        // 应用ID
        req.appId = appId;
        // 商户号
        req.partnerId = partnerid;
        req.packageValue = packageStr;
        // 时间戳
        req.timeStamp = timestamp;
        // 签名
        req.sign = sign;
        // 预付id
        req.prepayId = prepayid;
        // 随机串
        req.nonceStr = noncestr;

        // Registration comes before sendReq so the request goes out under this order's app ID.
        msgApi.registerApp(appId);

        msgApi.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch replies only have their extMsg logged here, then go through the same
        // error-code switch below.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            Log.e("taotaotao", extraData);
        }

        Log.e("taotaotao", "code:" + resp.errCode);
        // Every branch calls finish, so the activity closes after any single reply.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.e("yh", "支付成功");
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                if (paysucc != null) {
                    paysucc.paysucc(true);
                }

                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Log.e("yh", "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等");
                Toast.makeText(this, "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等", Toast.LENGTH_SHORT).show();
                if (paysucc != null) {
                    paysucc.paysucc(false);
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("yh", "用户取消");
                Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                if (paysucc != null) {
                    paysucc.paysucc(false);
                }
                finish();
                break;
            default:
                Log.e("yh", "未知错误");
                Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show();
                if (paysucc != null) {
                    paysucc.paysucc(false);
                }
                finish();
                break;
        }
        // Cleared so a later reply without a new pay call can't reach an old callback.
        paysucc = null;
    }

    /**
     * Receives true only when WeChat reports ERR_OK.
     */
    public interface Paysucc {
        void paysucc(boolean paysucc);

    }


}
