/*
 * Runs one of four actions on a button tap, chosen by the int fixed at construction. The VK and
 * Facebook branches first set the fragment's loginInProgress flag, then build the SDK request
 * inline and start an activity for result, so login results come back outside this class. The VK
 * branch needs VK's auth manager set up and a nonzero app id. The Facebook branch needs the
 * fragment's fbAuth set and its host fragment attached to an activity. Both other values only
 * navigate from the auth screen with an empty bundle.
 */
package com.rendaro.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.PKCEUtil;
import com.facebook.login.LoginTargetApp;
import com.rendaro.R;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.ui.VKWebViewAuthActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityReference;
import unnamed.AuthRequest;
import unnamed.CallbackRegistration;
import unnamed.CallbackWrapper;
import unnamed.FacebookAuth;
import unnamed.FacebookLoginManager;
import unnamed.LoggingUtils;
import unnamed.LoginLogger;
import unnamed.LoginResultHandler;

/**
 * Click handler for the buttons of {@link AuthFragment}: 0 starts the VK login, 1 the Facebook login,
 * 2 opens the terms and conditions, any other value opens the e-mail login.
 */
public final class AuthButtonClickListener implements View.OnClickListener {

    public final int action;
    public final AuthFragment fragment;

    public AuthButtonClickListener(AuthFragment authFragment, int action) {
        this.action = action;
        this.fragment = authFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Set before any SDK step that can throw, so the flag is already true if one of
                // them fails.
                fragment.loginInProgress = true;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(
                        activity,
                        "requireActivity()"
                );
                VKScope[] vkScopes = {VKScope.EMAIL};
                // Only EMAIL is asked for here; OFFLINE is added below, giving {EMAIL, OFFLINE}.
                Collection<VKScope> scopes = ArraysKt.toSet(vkScopes);
                // When VK.authManager is null the click throws before any app id or intent is built.
                if (VK.authManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authManager");
                    throw null;
                }
                int appId;
                // Any exception while reading the app id, the uninitialized-manager error
                // included, falls back to VK.getAppId(activity).
                try {
                    // The app id configured on the API manager is used first;
                    // VK.getAppId(activity) is only the fallback.
                    VKApiManager apiManager = VK.apiManager;
                    if (apiManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("apiManager");
                        throw null;
                    }
                    appId = apiManager.config.appId;
                } catch (Exception e) {
                    appId = VK.getAppId(activity);
                }
                // OFFLINE is added whenever it is missing, so every VK request includes it.
                if (!scopes.contains(VKScope.OFFLINE)) {
                    scopes = CollectionsKt.plus(scopes, VKScope.OFFLINE);
                }
                // Zero means neither lookup found an app id; the click then fails with
                // IllegalStateException and no login is started.
                if (appId == 0) {
                    throw new IllegalStateException("AppId is empty! Find out how to get your appId at https://vk.com/dev/access_token");
                }
                // The HashSet drops duplicates and sets the scope order used in both the joined
                // string and the name list by hash order, not by insertion order.
                HashSet<VKScope> scopeSet = new HashSet<>(scopes);
                PackageManager packageManager = activity.getPackageManager();
                // A null package manager counts as no handler for the SDK auth action.
                List<ResolveInfo> vkAuthActivities = packageManager == null ? null : packageManager.queryIntentActivities(
                        new Intent("com.vkontakte.android.action.SDK_AUTH", null),
                        PackageManager.MATCH_DEFAULT_ONLY
                );
                // The installed VK app handles the login if present, otherwise a web view is used
                boolean vkAppInstalled = false;
                if (vkAuthActivities != null && (!vkAuthActivities.isEmpty())) {
                    // Other packages may answer the same action; only a handler from the
                    // com.vkontakte.android package selects the app path.
                    for (ResolveInfo resolveInfo : vkAuthActivities) {
                        if (Intrinsics.areEqual(
                                resolveInfo.activityInfo.packageName,
                                "com.vkontakte.android"
                        )) {
                            vkAppInstalled = true;
                            break;
                        }
                    }
                }
                if (vkAppInstalled) {
                    Intent intent = new Intent("com.vkontakte.android.action.SDK_AUTH", null);
                    // Pinning the package keeps any other handler of the action from receiving the
                    // login intent.
                    intent.setPackage("com.vkontakte.android");
                    Bundle bundle = new Bundle();
                    bundle.putInt("client_id", appId);
                    bundle.putBoolean("revoke", true);
                    // Each scope's toString() is joined with commas, with no prefix, suffix or
                    // length limit (-1).
                    bundle.putString(
                            "scope",
                            CollectionsKt.joinToString(
                                    scopeSet,
                                    ",",
                                    "",
                                    "",
                                    -1,
                                    "...",
                                    null
                            )
                    );
                    bundle.putString(
                            "redirect_url",
                            "https://oauth.vk.com/blank.html"
                    );
                    intent.putExtras(bundle);
                    // The web view path below uses the same request code 282, so both paths report
                    // their result under one code.
                    activity.startActivityForResult(intent, 282);
                } else {
                    Intent intent = new Intent(activity, VKWebViewAuthActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("vk_app_id", appId);
                    // collectionSizeOrDefault only presizes the list; a set is a collection, so
                    // its own size is used.
                    ArrayList<String> scopeNames = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(
                                    scopeSet,
                                    10
                            )
                    );
                    for (VKScope scope : scopeSet) {
                        // The web view gets enum constant names, so {EMAIL, OFFLINE} becomes
                        // "EMAIL" and "OFFLINE" in some order.
                        scopeNames.add(scope.name());
                    }
                    bundle.putStringArrayList("vk_app_scope", new ArrayList<>(scopeNames));
                    bundle.putString(
                            "vk_app_redirect_url",
                            "https://oauth.vk.com/blank.html"
                    );
                    // Here the parameters travel as one nested bundle under "vk_auth_params",
                    // unlike the app path, which puts them directly on the intent.
                    Intent authIntent = intent.putExtra("vk_auth_params", bundle);
                    Intrinsics.checkNotNullExpressionValue(
                            authIntent,
                            "Intent(activity, VKWebViewAuthActivity::class.java)\n                .putExtra(VK_EXTRA_AUTH_PARAMS, params.toBundle())"
                    );
                    activity.startActivityForResult(authIntent, 282);
                }
                return;
            }
            case 1: {
                fragment.loginInProgress = true;
                FacebookAuth facebookAuth = fragment.fbAuth;
                // An unset fbAuth throws before any Facebook call, with loginInProgress already
                // true.
                if (facebookAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fbAuth");
                    throw null;
                }
                // The fragment's FacebookLoginCallback is wrapped and registered with the callback
                // manager under the Login request code.
                FacebookLoginCallback facebookLoginCallback = new FacebookLoginCallback(
                        fragment
                );
                FacebookLoginManager facebookLoginManager = facebookAuth.manager;
                CallbackManagerImpl callbackManagerImpl = facebookAuth.callbackManager;
                CallbackWrapper callbackWrapper = new CallbackWrapper(
                        facebookLoginCallback
                );
                facebookLoginManager.getClass();
                // Only a CallbackManagerImpl can take per-code callbacks; any other manager, or
                // null, stops the login with FacebookException.
                if (!(callbackManagerImpl instanceof CallbackManagerImpl)) {
                    throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
                }
                int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
                CallbackRegistration callbackRegistration = new CallbackRegistration(
                        facebookLoginManager,
                        callbackWrapper
                );
                // Uses the same Login request code as the static callback, the logged extras and
                // the launch below.
                callbackManagerImpl.registerCallback(requestCode, callbackRegistration);

                // The same FacebookAuth fields are read again for the launch step.
                FacebookLoginManager loginManager = facebookAuth.manager;
                Fragment hostFragment = facebookAuth.fragment;
                CallbackManagerImpl callbackManager = facebookAuth.callbackManager;
                List<String> permissions = facebookAuth.permissions;
                loginManager.getClass();
                Intrinsics.checkNotNullParameter(
                        hostFragment,
                        "fragment"
                );
                Intrinsics.checkNotNullParameter(
                        callbackManager,
                        "callbackManager"
                );
                Intrinsics.checkNotNullParameter(
                        permissions,
                        "permissions"
                );
                FragmentActivity hostActivity = hostFragment.getActivity();
                // A fragment without an activity cannot host the login, so it fails here with
                // FacebookException.
                if (hostActivity == null) {
                    throw new FacebookException(
                            Intrinsics.stringPlus(
                                    "Cannot obtain activity context on the fragment ",
                                    hostFragment
                            )
                    );
                }
                // The first publish or manage permission found aborts the whole read login;
                // permissions after it are not checked.
                for (String permission : permissions) {
                    if (FacebookLoginManager.PermissionChecker.isPublishPermission(permission)) {
                        throw new FacebookException(
                                "Cannot pass a publish or manage permission (" + permission
                                        + ") to a request for read authorization"
                        );
                    }
                }
                // AuthRequest supplies the code verifier and the state that go into the login
                // request.
                AuthRequest authRequest = new AuthRequest(
                        permissions
                );
                CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                String codeChallenge;
                // S256 is tried first; if generating the challenge throws FacebookException, PLAIN
                // is used and the challenge is the verifier itself.
                try {
                    codeChallenge = PKCEUtil.generateCodeChallenge(
                            authRequest.codeVerifier,
                            codeChallengeMethod
                    );
                } catch (FacebookException e) {
                    codeChallengeMethod = CodeChallengeMethod.PLAIN;
                    codeChallenge = authRequest.codeVerifier;
                }
                LoginBehavior loginBehavior = loginManager.loginBehavior;
                Set<String> requestPermissions = CollectionsKt.toSet(
                        authRequest.permissions
                );
                DefaultAudience defaultAudience = loginManager.defaultAudience;
                String applicationId = loginManager.authType;
                String sdkValue = FacebookSdk.getApplicationId();
                // A fresh random UUID is made on every click, so no two requests share it.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(
                        uuid,
                        "randomUUID().toString()"
                );
                LoginTargetApp loginTargetApp = loginManager.targetApp;
                String state = authRequest.state;
                String codeVerifier = authRequest.codeVerifier;
                LoginClient.Request loginRequest = new LoginClient.Request(
                        loginBehavior,
                        requestPermissions,
                        defaultAudience,
                        applicationId,
                        sdkValue,
                        uuid,
                        loginTargetApp,
                        state,
                        codeVerifier,
                        codeChallenge,
                        codeChallengeMethod
                );
                // The request is flagged as a re-request whenever an access token is already
                // active.
                loginRequest.setRerequest(AccessToken.isCurrentAccessTokenActive());
                loginRequest.setMessengerPageId(null);
                loginRequest.setResetMessengerState(false);
                // With family login set to false, the event name chosen below is
                // "fb_mobile_login_start".
                loginRequest.setFamilyLogin(false);
                loginRequest.setShouldSkipAccountDeduplication(false);

                FacebookLoginManager.LoginLauncher loginLauncher = new FacebookLoginManager.LoginLauncher(hostActivity, callbackManager);
                LoginLogger loginLogger = FacebookLoginManager.LoggerHolder.INSTANCE.get(hostActivity);
                // A null logger, or one LoggingUtils reports as disabled, skips logging and goes
                // straight to starting the login.
                if (loginLogger != null) {
                    String eventName = loginRequest.isFamilyLogin()
                            ? "foa_mobile_login_start"
                            : "fb_mobile_login_start";
                    if (!LoggingUtils.isDisabled(loginLogger)) {
                        try {
                            Bundle params = LoginLogger.paramsBuilder.build(loginRequest.getAuthId());
                            try {
                                // Behavior, request code, comma-joined permissions, audience and
                                // re-request flag are always added; facebookVersion and target_app
                                // only when non-null. All go into "6_extras" as one JSON string.
                                JSONObject extrasJson = new JSONObject();
                                extrasJson.put(
                                        "login_behavior",
                                        loginRequest.getLoginBehavior().toString()
                                );
                                extrasJson.put(
                                        "request_code",
                                        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
                                );
                                extrasJson.put(
                                        "permissions",
                                        TextUtils.join(
                                                ",",
                                                loginRequest.getPermissions()
                                        )
                                );
                                extrasJson.put(
                                        "default_audience",
                                        loginRequest.getDefaultAudience().toString()
                                );
                                extrasJson.put(
                                        "isReauthorize",
                                        loginRequest.isRerequest()
                                );
                                String facebookVersion = loginLogger.facebookVersion;
                                if (facebookVersion != null) {
                                    extrasJson.put(
                                            "facebookVersion",
                                            facebookVersion
                                    );
                                }
                                LoginTargetApp requestTargetApp = loginRequest.getLoginTargetApp();
                                if (requestTargetApp != null) {
                                    extrasJson.put(
                                            "target_app",
                                            requestTargetApp.toString()
                                    );
                                }
                                params.putString(
                                        "6_extras",
                                        extrasJson.toString()
                                );
                            } catch (JSONException e) {
                                // The event is logged without extras
                            }
                            loginLogger.eventLogger.logEvent(
                                    params,
                                    eventName
                            );
                        } catch (Throwable throwable) {
                            // Any throwable from building or sending the event is passed on here,
                            // so a logging failure does not stop the login.
                            LoggingUtils.logException(
                                    loginLogger,
                                    throwable
                            );
                        }
                    }
                }
                CallbackManagerImpl.Companion staticCallbacks = CallbackManagerImpl.Companion;
                CallbackManagerImpl.RequestCodeOffset offset = CallbackManagerImpl.RequestCodeOffset.Login;
                // The result handler is registered for the Login request code before the activity
                // is started.
                staticCallbacks.registerStaticCallback(
                        offset.toRequestCode(),
                        new LoginResultHandler(loginManager)
                );
                Intent loginIntent = new Intent();
                loginIntent.setClass(
                        FacebookSdk.getApplicationContext(),
                        FacebookActivity.class
                );
                // The action carries the login behavior name; the request rides as a parcelable
                // inside a nested bundle.
                loginIntent.setAction(loginRequest.getLoginBehavior().toString());
                Bundle requestBundle = new Bundle();
                requestBundle.putParcelable(
                        "request",
                        loginRequest
                );
                loginIntent.putExtra(
                        "com.facebook.LoginFragment:Request",
                        requestBundle
                );
                boolean started;
                // resolveActivity returns null when FacebookActivity is not declared, and then no
                // start is tried.
                if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(
                        loginIntent,
                        0
                ) != null) {
                    try {
                        offset.toRequestCode();
                        loginLauncher.startActivityForResult(loginIntent);
                        started = true;
                    } catch (ActivityNotFoundException e) {
                        started = false;
                    }
                } else {
                    started = false;
                }
                if (!started) {
                    FacebookException facebookException = new FacebookException(
                            "Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    ActivityReference activityReference = loginLauncher.ref;
                    // Before throwing, the login is completed with an ERROR result carrying the
                    // same exception; the launcher's ref is passed only when it is an Activity.
                    FacebookLoginManager.completeLogin(
                            activityReference instanceof Activity
                                    ? (Activity) activityReference
                                    : null,
                            LoginClient.Result.Code.ERROR,
                            null,
                            facebookException,
                            false,
                            loginRequest
                    );
                    // The exception then propagates out of onClick with loginInProgress still
                    // true.
                    throw facebookException;
                }
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_authFragment_to_termsAndConditionsFragment, bundle, null);
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                // Every other action value ends here, negative ones included.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_authFragment_to_emailFragment, bundle, null);
                return;
            }
        }
    }
}
