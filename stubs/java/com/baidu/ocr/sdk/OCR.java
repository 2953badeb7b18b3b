// Stand-in for Baidu OCR's recognizer: reads no pixels; the card's fields come from "<image path>.txt" (key=value lines).
package com.baidu.ocr.sdk;

import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OCR getInstance() {
        return INSTANCE;
    }

    // Keys: name, idNumber (front); issueAuthority, signDate, expiryDate (back). Callbacks come on the main thread.
    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        // Nothing is sent to a recognition service: the result is only the text file's lines, and
        // a missing file reaches onError with the IOException's message.
        new Thread(() -> {
            File text = new File(params.getImageFile().getPath() + ".txt");
            Map<String, String> fields = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(text), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                }
            } catch (IOException e) {
                final OCRError error = new OCRError("no card text for " + params.getImageFile().getName() + ": " + e.getMessage());
                mainHandler.post(() -> listener.onError(error));
                return;
            }
            final IDCardResult result = new IDCardResult(fields);
            mainHandler.post(() -> listener.onResult(result));
        }).start();
    }
}
