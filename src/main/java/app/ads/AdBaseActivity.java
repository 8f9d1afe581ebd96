/*
 * Base activity that shows a "No data." alert, reads assets from the folder named by
 * MainActivity.subtitle, decrypts them with AES-CBC and parses them with Gson into
 * CalendarResponse, and attaches a banner ad when consent allows. onCreate must run first. It
 * points contextActivity at this instance, which the alert, the asset reads and the banner's
 * ad-unit lookup all go through, and it clears adLoaded, the once-only flag that
 * BannerLayoutListener sets. loadJsonConfig chains readAsset, decryptAes and Gson in that order.
 */
package app.ads;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import consent.AdConsentChecker;
import ads.core.AdBannerView;
import app.model.CalendarResponse;

import com.google.gson.Gson;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base class for activities in the Mexico Calendar application.
 */
public class AdBaseActivity extends AppCompatActivity {

    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final String VECTOR = "YOUR_AES_IV_16B_";

    /**
     * Null until onCreate runs; while null, showNoDataAlert does nothing, and readAsset and
     * attachBanner would throw on the dereference.
     */
    public AdBaseActivity contextActivity;
    public boolean adLoaded;

    public final void showNoDataAlert() {
        try {
            AdBaseActivity activity = contextActivity;
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("");
                builder.setMessage("No data.");
                NoOpClickListener noOpClick = new NoOpClickListener();
                builder.setPositiveButton(android.R.string.yes, noOpClick);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String decryptAes(String str) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Only the first 16 characters of each string are used, giving a 128-bit key and a 16-byte
        // IV; a string shorter than 16 would make substring throw.
        SecretKeySpec secretKeySpec = new SecretKeySpec(KEY.substring(0, Integer.parseInt("16")).getBytes(), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(VECTOR.substring(0, Integer.parseInt("16")).getBytes());
        Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; the input is decoded from Base64 with the default flag 0,
        // and the plaintext bytes are read as UTF-8.
        instance.init(2, secretKeySpec, ivParameterSpec);
        return new String(instance.doFinal(Base64.decode(str, 0)), "UTF8");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        contextActivity = this;
        adLoaded = false;
    }

    /**
     * The name is given without the .json suffix; a failed read, decrypt or parse is printed and
     * the method returns null, so callers must handle null.
     */
    public final CalendarResponse loadJsonConfig(String str) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(decryptAes(readAsset(str + ".json")), CalendarResponse.class);
        }  catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void attachBanner(FrameLayout frameLayout) {
        if (frameLayout != null) {
            if (AdConsentChecker.canRequestAds(this)) {
                frameLayout.setVisibility(View.VISIBLE);
                AdBannerView adBannerView = new AdBannerView(this);
                adBannerView.setAdUnitId(contextActivity.getResources().getString(R.string.adapter_anchor_banner));
                frameLayout.addView(adBannerView);
                // The ad request is left to this listener because the container width, which sizes
                // the adaptive banner, is only known after layout.
                frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, adBannerView, frameLayout));
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        }

    }

    public final String readAsset(String str) {
        try {
            // For example, readAsset("x.json") opens subtitle/x.json, so the static
            // MainActivity.subtitle must be set before this is called.
            InputStream open = contextActivity.getAssets().open(MainActivity.subtitle + "/" + str);
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            open.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
