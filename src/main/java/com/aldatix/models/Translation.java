/*
 * Realm row keyed by keyName that holds one string column per language field.
 */
package com.aldatix.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Translation extends RealmObject {

	@PrimaryKey
	public String keyName;
	public String eng;
	public String deu;
	public String tr;
	public String i;
	public String fra;



}
