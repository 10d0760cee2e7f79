package com.midarel.common.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import com.midarel.common.base.ContextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads NFC tags for one screen at a time: while that screen is resumed, tags are dispatched to it (its onNewIntent
 * hands the intent to resolveIntent), and the text of a tag's first record goes to its listener.
 */
public final class NFCHelper {
    private static final NFCHelper INSTANCE = new NFCHelper();
    private Activity activity;
    private OnNFCListener listener;

    public interface OnNFCListener {
        void onNFCResultSuccess(String result);

        void onNFCResultFailed();

        void onNFCEnable(boolean isInit, boolean enable);

        void onNFCNotSupport();
    }

    private NFCHelper() {
    }

    public static NFCHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isNfcSupport() {
        return NfcAdapter.getDefaultAdapter(ContextUtils.getContext()) != null;
    }

    public void registerNfcTask(Activity activity, OnNFCListener listener) {
        this.activity = activity;
        this.listener = listener;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            listener.onNFCNotSupport();
        } else {
            listener.onNFCEnable(true, adapter.isEnabled());
        }
    }

    public void onResume() {
        NfcAdapter adapter = activity == null ? null : NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
            adapter.enableForegroundDispatch(activity, pendingIntent, null, null);
        }
    }

    public void onPause() {
        NfcAdapter adapter = activity == null ? null : NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public void onDestroy() {
        activity = null;
        listener = null;
    }

    /** A tag's intent: the text of its first NDEF record to the listener; other intents are left alone. */
    public void resolveIntent(Intent intent) {
        if (listener == null || intent == null || !(NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()))) {
            return;
        }
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null || messages.length == 0 || ((NdefMessage) messages[0]).getRecords().length == 0) {
            listener.onNFCResultFailed();
            return;
        }
        listener.onNFCResultSuccess(text(((NdefMessage) messages[0]).getRecords()[0]));
    }

    /** A text record's text (after its status byte and language code); any other record's payload as UTF-8. */
    private static String text(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
            int languageLength = payload[0] & 0x3f;
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength,
                    (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
        }
        return new String(payload, StandardCharsets.UTF_8);
    }
}
