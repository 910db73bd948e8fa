/*
 * Realm record of one timestamped position; getJson packs every stored record into an object under
 * "logs", with each entry keyed lat, lon and dt.
 */
package com.aldatix.models;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Location  extends RealmObject{

  public String date;
  public Double lat;
  public Double lon;

  public static JSONObject getJson(Realm mRealm) throws JSONException {
    JSONObject jsonObject= new JSONObject();
    JSONArray array = new JSONArray();

    RealmResults<Location> pending = mRealm.where(Location.class).findAll();
    // An empty store raises NullPointerException instead of returning an empty object, so callers
    // must catch it when nothing is pending.
    if (pending.size() > 0) {
      for(int i =0; i<pending.size(); i++){
        JSONObject obj = new JSONObject();
        obj.put("lat",pending.get(i).lat);
        obj.put("lon",pending.get(i).lon);
        obj.put("dt",pending.get(i).date);
        array.put(obj);
      }
      jsonObject.put("logs",array);
    }else{
      // no stored locations to send
      throw new NullPointerException();
    }

    return jsonObject;
  }


}
