package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.Main;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunnable2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                SearchTask sTask = (SearchTask) target;
                String query = (String) arg;
                M3Pg activity = sTask.activity;
                ArrayList<HashMap<String, String>> favorites = activity.favorites;
                for (HashMap<String, String> channel : favorites) {
                    if (channel.containsKey(StringDecoder.decode("")) && channel.get(StringDecoder.decode("")).toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(query.toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                        activity.channels.add(channel);
                    }
                }
                activity.mainHandler.post(new SearchUpdateRunnable(0, sTask));
                return;
            }
            case 3: {
                SearchResultHolder srhNe = (SearchResultHolder) target;
                ArrayList<HashMap<String, String>> namez = (ArrayList<HashMap<String, String>>) arg;
                M3Pg call = (M3Pg) ((DrawerHost) srhNe.callback).owner;
                if (namez != null && namez.size() > 0) {
                    if (namez.size() > 0) {
                        Gson gson = new Gson();
                        call.storedJson = gson.toJson(namez);
                        call.reloadItems();
                    } else {
                        call.uiHelper.showMessage(StringDecoder.decode(""));
                    }
                    call.progressBar.setVisibility(View.GONE);
                } else if (namez != null) {
                    ((M3Pg) ((DrawerHost) srhNe.callback).owner).uiHelper.showMessage(StringDecoder.decode(""));
                    ((M3Pg) ((DrawerHost) srhNe.callback).owner).progressBar.setVisibility(View.GONE);
                } else {
                    ((M3Pg) ((DrawerHost) srhNe.callback).owner).uiHelper.showMessage((String) srhNe.errorMessage);
                    ((M3Pg) ((DrawerHost) srhNe.callback).owner).progressBar.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                SearchParams task = (SearchParams) target;
                String query = (String) arg;
                Main call = task.activity;
                ArrayList<HashMap<String, Object>> secondaryItems = call.secondaryItems;
                for (HashMap<String, Object> hashMap : secondaryItems) {
                    if (hashMap.containsKey(StringDecoder.decode("")) && hashMap.get(StringDecoder.decode("")).toString().toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(query.toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                        if (!call.items.contains(hashMap)) {
                            call.items.add(hashMap);
                        }
                    }
                }
                call.handler.post(new SearchUpdateRunnable(2, task));
                return;
            }
        }
    }
}
