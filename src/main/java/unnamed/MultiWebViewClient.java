/*
 * A WebViewClient whose kind picks the behavior and what type target is cast to. Kind 0 pauses the
 * target WebView after each page load. Kind 1 runs a script on finished pages and stores allowed
 * request URLs that match keywords in a SearchResultsFetcher. Kind 3 shows and hides an ePlayer
 * progress bar and filters requests. Other kinds only call the base class. Both request filters
 * cache each URL's block decision in a map owned by the target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiWebViewClient extends WebViewClient {

	/**
	 * Must match target's runtime type for that kind, or the casts below throw ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public MultiWebViewClient(int kind, Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		switch (kind) {
			case 0:
				super.onPageFinished(view, url);
				((WebView) target).onPause();
				break;
			case 1:
				super.onPageFinished(view, url);
				// The script's result goes to ScriptValueCallback along with this client and the
				// finished URL.
				view.evaluateJavascript(StringDecoder.decode(""), new ScriptValueCallback(this, url));
				break;
			case 3:
				super.onPageFinished(view, url);
				((ePlayer) target).progressBar.setVisibility(View.GONE);
				break;
			default:
				super.onPageFinished(view, url);
				break;
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		switch (kind) {
			case 3:
				super.onPageStarted(view, url, favicon);
				((ePlayer) target).progressBar.setVisibility(View.VISIBLE);
				break;
			default:
				super.onPageStarted(view, url, favicon);
				break;
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		switch (kind) {
			case 1:
				String url = AppUtils.asString(request.getUrl());
				SearchResultsFetcher searchResultsFetcher = (SearchResultsFetcher) target;
				ArrayList results = searchResultsFetcher.results;
				HashMap map = searchResultsFetcher.seenResults;

				boolean blocked;
				// ConsentHelper is asked only once per URL; repeat requests reuse the cached
				// Boolean.
				if (!map.containsKey(url)) {
					blocked = ConsentHelper.isBlocked(url);
					map.put(url, blocked);
				} else {
					blocked = Boolean.TRUE.equals(map.get(url));
				}

				// A URL passes only if it has the decoded prefix, contains none of three decoded
				// substrings, and is not blocked.
				boolean allowed = url.startsWith(StringDecoder.decode(""))
						&& !url.contains(StringDecoder.decode(""))
						&& !blocked
						&& !url.contains(StringDecoder.decode(""))
						&& !url.contains(StringDecoder.decode(""));

				if (allowed) {
					List<String> list = searchResultsFetcher.keywords;
					if (list != null) {
						for (String keyword : list) {
							// Case-insensitive substring match; each matching keyword adds its own
							// item.
							if (url.toLowerCase().contains(AppUtils.asString(keyword).toLowerCase())) {
								HashMap item = new HashMap();
								// The label uses counter + 1, and counter rises per match, so one
								// URL matching two keywords yields labels n+1 and n+2.
								item.put(StringDecoder.decode(""), StringDecoder.decode("") + (searchResultsFetcher.counter + 1));
								item.put(StringDecoder.decode(""), url);
								item.put(StringDecoder.decode(""), String.valueOf(searchResultsFetcher.index));

								Map<String, String> requestHeaders = request.getRequestHeaders();
								StringBuilder sb = new StringBuilder();
								if (requestHeaders != null && !requestHeaders.isEmpty()) {
									for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
										sb.append(entry.getKey().toLowerCase());
										sb.append(StringDecoder.decode(""));
										sb.append(entry.getValue());
										sb.append(StringDecoder.decode(""));
									}
								}
								String result = sb.toString();
								// Cuts exactly one trailing character when the header string ends
								// with the decoded separator.
								if (result.endsWith(StringDecoder.decode(""))) {
									result = result.substring(0, result.length() - 1);
								}

								item.put(StringDecoder.decode(""), result);

								// HashMap equality compares entries, so an item identical to a
								// stored one is skipped.
								if (!results.contains(item)) {
									results.add(item);
								}
								searchResultsFetcher.counter++;
							}
						}
						// Allowed URLs load normally even when no keyword matched.
						return super.shouldInterceptRequest(view, request);
					}
				}

				// Reached by every URL that fails the test, and by allowed ones when the keyword
				// list is null.
				return ConsentHelper.blockedResponse();

			default:
				return super.shouldInterceptRequest(view, request);
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		switch (kind) {
			case 3:
				HashMap map = ((ePlayer) target).pendingParams;

				boolean blocked;
				if (!map.containsKey(url)) {
					blocked = ConsentHelper.isBlocked(url);
					map.put(url, blocked);
				} else {
					blocked = Boolean.TRUE.equals(map.get(url));
				}

				// The same test as kind 1, inverted; there is no keyword step here.
				boolean reject = !url.startsWith(StringDecoder.decode(""))
						|| url.contains(StringDecoder.decode(""))
						|| blocked
						|| url.contains(StringDecoder.decode(""))
						|| url.contains(StringDecoder.decode(""));

				return reject ? ConsentHelper.blockedResponse() :
						super.shouldInterceptRequest(view, url);
			default:
				return super.shouldInterceptRequest(view, url);
		}
	}
}
