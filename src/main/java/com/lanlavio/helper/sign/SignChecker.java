package com.lanlavio.helper.sign;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.lanlavio.helper.app.AppApplication;

import java.security.MessageDigest;

/**
 * Signature check: compares the running app's signing certificate with the maker's expected
 * certificate digest. That digest is not part of this source, so every check refuses.
 */
public final class SignChecker {

    /** The maker's expected SHA-256 certificate digest; not held by this source. */
    private static final String EXPECTED = null;

    private SignChecker() {
    }

    public static boolean check(Object caller) {
        // With EXPECTED null this returns before reading the package, so every caller gets false.
        if (EXPECTED == null) {
            return false;
        }
        try {
            PackageInfo info = AppApplication.INSTANCE.getPackageManager().getPackageInfo(
                    AppApplication.INSTANCE.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // Each signing certificate is hashed as SHA-256 and written as uppercase hex, two
                // digits per byte, to compare with EXPECTED.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    hex.append(String.format("%02X", b));
                }
                if (EXPECTED.equals(hex.toString())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // A failed lookup and a missing match both give false.
        return false;
    }
}
