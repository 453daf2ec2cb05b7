package app.api;

import com.obtevia.xilnex.api.logic.v2.model.CellResponse;

import network.ApiResponse;

/**
 * Captures ApiResponse<CellResponse> as a reusable generic type token.
 */
class CellResponseType extends n7.a_2<ApiResponse<CellResponse>> {};
