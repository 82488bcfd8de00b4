/*
 * Declares the Retrofit calls to the offer-wall server. Each is a form-encoded POST whose fields
 * come from one HashMap of parameters, and each returns an RxJava Observable that emits the
 * decoded answer. Relative paths resolve against the Retrofit base URL. report instead takes its
 * path at call time through @Url, so one method serves several endpoints whose answers carry no
 * data.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import net.youmi.overseas.android.mvp.model.BaseResponse;
import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The offer-wall server's API (form posts of signed parameters, see SdkUtils.signParams).
 */
public interface ApiService {
    /**
     * The answer decodes straight into DauResponse, not into the BaseResponse wrapper that the
     * task calls use.
     */
    @FormUrlEncoded
    @POST("dau")
    Observable<DauResponse> post(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("task/list")
    Observable<BaseResponse<List<TaskEntity>>> taskList(@FieldMap HashMap<String, String> params);

    /** data: "antiCheatingUrl", a page to load in the hidden web view. */
    @FormUrlEncoded
    @POST("task/status")
    Observable<BaseResponse<Map<String, String>>> requestTaskStatus(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("task/detail")
    Observable<BaseResponse<TaskDetailEntity>> taskDetail(@FieldMap HashMap<String, String> params);

    /**
     * No typed payload is expected, so callers can read only the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("task/step")
    Observable<BaseResponse<Object>> startStep(@FieldMap HashMap<String, String> params);

    /**
     * The answer's data decodes into a GetAdSuccessEntity.
     */
    @FormUrlEncoded
    @POST("task/points")
    Observable<BaseResponse<GetAdSuccessEntity>> queryAdPoint(@FieldMap HashMap<String, String> params);

    /** type 1: ongoing, 2: rewarded. */
    @FormUrlEncoded
    @POST("task/records")
    Observable<BaseResponse<List<TaskEntity>>> taskRecords(@FieldMap HashMap<String, String> params);

    /** Reports whose answer only says whether they were taken: task/view, report/..., stats/..., apps/sync, log/upload. */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<Object>> report(@Url String path, @FieldMap HashMap<String, String> params);
}
