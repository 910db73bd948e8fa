/*
 * Realm row that maps a unique id to one stored string value.
 */
package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SyncStatues extends RealmObject {
	@PrimaryKey
	public String id;
	public String value;
}
