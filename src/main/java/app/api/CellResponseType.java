/*
 * Captures the generic ApiResponse<CellResponse> type for Gson at runtime.
 */
package app.api;

import com.google.gson.reflect.TypeToken;
import com.obtevia.xilnex.api.logic.v2.model.CellResponse;

import app.net.ApiResponse;

class CellResponseType extends TypeToken<ApiResponse<CellResponse>> {};
