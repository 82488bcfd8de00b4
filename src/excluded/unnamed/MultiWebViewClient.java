package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.facebook.FacebookRequestError;
import com.google.android.gms.internal.ads.zzfpr;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzfqt;
import com.google.android.gms.internal.consent_sdk.zzbv;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.safedk.android.utils.Logger;
import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

	@Override
	public void onLoadResource(WebView view, String url) {
		switch (kind) {
			case 4:
				zzbv form = (zzbv) target;
				if (url != null && url.startsWith("consent://")) {
					form.b.handleUrl(url);
				}
				break;
			default:
				super.onLoadResource(view, url);
				break;
		}
	}

			case 2:
				com.facebook.internal.r0 webDialog = (com.facebook.internal.r0) target;
				ParamChecks.checkNotNull(view, "view");
				ParamChecks.checkNotNull(url, "url");
				super.onPageFinished(view, url);
				if (!webDialog.j) {
					Dialog dialog = webDialog.e;
					if (dialog != null) {
						dialog.dismiss();
					}
				}
				View layoutView = webDialog.g_2;
				if (layoutView != null) {
					layoutView.setBackgroundColor(Color.TRANSPARENT);
				}
				View contentView = webDialog.d;
				if (contentView != null) {
					contentView.setVisibility(View.VISIBLE);
				}
				ImageView imageView = webDialog.f;
				if (imageView != null) {
					imageView.setVisibility(View.VISIBLE);
				}
				webDialog.k = true;
				break;
			case 4:
				zzbv form = (zzbv) target;
				if (!form.c) {
					Log.d("UserMessagingPlatform", "Wall html loaded.");
					form.c = true;
					break;
				}
				break;
			case 2:
				com.facebook.internal.r0 webDialog = (com.facebook.internal.r0) obj;
				ParamChecks.checkNotNull(view, "view");
				ParamChecks.checkNotNull(url, "url");
				com.facebook.q sdk = com.facebook.q.a;
				super.onPageStarted(view, url, favicon);
				if (!webDialog.j) {
					Dialog dialog = webDialog.e;
					if (dialog != null) {
						dialog.show();
						break;
					}
				}
				break;
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		switch (kind) {
			case 2:
				ParamChecks.checkNotNull(view, "view");
				ParamChecks.checkNotNull(description, "description");
				ParamChecks.checkNotNull(failingUrl, "failingUrl");
				super.onReceivedError(view, errorCode, description, failingUrl);
				((com.facebook.internal.r0) target).e(new com.facebook.l(description, errorCode, failingUrl));
				break;
			case 4:
				ConsentFormHandler handler = ((zzbv) target).b;
				String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
				zzg error = new zzg(2, message);
				ConsentFormLoadCallback listener = (ConsentFormLoadCallback) handler.formLoader.loadListener.getAndSet(null);
				if (listener != null) {
					listener.onConsentFormLoadFailure(error.zza());
				}
				break;
			default:
				super.onReceivedError(view, errorCode, description, failingUrl);
				break;
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		int action = kind;
		Object obj = this.target;
		switch (action) {
			case 2:
				ParamChecks.checkNotNull(view, "view");
				ParamChecks.checkNotNull(handler, "handler");
				ParamChecks.checkNotNull(error, "error");
				super.onReceivedSslError(view, handler, error);
				handler.cancel();
				((com.facebook.internal.r0) obj).e(new com.facebook.l(null, WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, null));
				break;
			default:
				super.onReceivedSslError(view, handler, error);
				break;
		}
	}

	@Override
	public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
		switch (kind) {
			case 5:
				Log.w("NativeBridge", "WebView renderer gone: " + renderProcessGoneDetail.toString() + "for WebView: " + webView);
				zzfpr bridge = (zzfpv) target;
				if (bridge.zza() == webView) {
					Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
					bridge.b = new zzfqt(null);
				}
				webView.destroy();
				return true;
			default:
				return super.onRenderProcessGone(webView, renderProcessGoneDetail);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		switch (kind) {
			case 4:
				String uri = request.getUrl().toString();
				zzbv form = (zzbv) target;
				if (uri == null || !uri.startsWith("consent://")) {
					return false;
				}
				form.b.handleUrl(uri);
				return true;
			default:
				return super.shouldOverrideUrlLoading(view, request);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		int action = this.kind;
		Object obj = this.target;
		switch (action) {
			case 2:
				com.facebook.internal.r0 webDialog = (com.facebook.internal.r0) obj;
				ParamChecks.checkNotNull(view, "view");
				ParamChecks.checkNotNull(url, "url");
				com.facebook.q sdk = com.facebook.q.a;
				Uri uri = Uri.parse(url);
				boolean matches = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());
				if (!StringPrefixes.startsWith(url, webDialog.b, false)) {
					if (StringPrefixes.startsWith(url, "fbconnect://cancel", false)) {
						webDialog.cancel();
						return true;
					}
					if (matches || StringSearch.contains(url, "touch")) {
						return false;
					}
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						Context context = webDialog.getContext();
						safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
					} catch (ActivityNotFoundException ignored) {
						return false;
					}
					return true;
				}
				Bundle values = webDialog.c(url);
				String error = values.getString("error");
				if (error == null) {
					error = values.getString("error_type");
				}
				String errorMessage = values.getString("error_msg");
				if (errorMessage == null) {
					errorMessage = values.getString("error_message");
				}
				if (errorMessage == null) {
					errorMessage = values.getString("error_description");
				}
				String errorCodeText = values.getString("error_code");
				int errorCode = -1;
				if (errorCodeText != null && !com.facebook.internal.k0.A(errorCodeText)) {
					try {
						errorCode = Integer.parseInt(errorCodeText);
					} catch (NumberFormatException ignored) {
						errorCode = -1;
					}
				}
				if (com.facebook.internal.k0.A(error) && com.facebook.internal.k0.A(errorMessage) && errorCode == -1) {
					com.facebook.internal.n0 listener = webDialog.c;
					if (listener != null && !webDialog.i_2) {
						webDialog.i_2 = true;
						listener.a(values, null);
						webDialog.dismiss();
					}
				} else if (error != null && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
					webDialog.cancel();
				} else if (errorCode == 4201) {
					webDialog.cancel();
				} else {
					FacebookRequestError facebookRequestError = new FacebookRequestError(errorCode, error, errorMessage);
					webDialog.e(new com.facebook.s(facebookRequestError, errorMessage));
				}
				return true;
			case 4:
				zzbv form = (zzbv) obj;
				if (url == null || !url.startsWith("consent://")) {
					return false;
				}
				form.b.handleUrl(url);
				return true;
			default:
				return super.shouldOverrideUrlLoading(view, url);
		}
	}


	public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
