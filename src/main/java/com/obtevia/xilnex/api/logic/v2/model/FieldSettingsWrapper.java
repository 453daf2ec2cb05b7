/*
 * Gson envelope whose "fieldSettings" array becomes this list of ModuleSetting.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FieldSettingsWrapper{
	
	@SerializedName("fieldSettings")
	public List<ModuleSetting> fieldSettings;

	public List<ModuleSetting> getFieldSettings(){
		return this.fieldSettings;
	}
}
