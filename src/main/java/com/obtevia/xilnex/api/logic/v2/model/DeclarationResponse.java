/*
 * Wraps a declaration reply for Gson: the "declaration" key fills one SessionDeclaration and
 * "declarations" fills a list; only the single declaration can also be set in code.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeclarationResponse {

    @SerializedName("declaration")
    private SessionDeclaration declaration;
    @SerializedName("declarations")
    private List<SessionDeclaration> declarations;

    public SessionDeclaration getDeclaration() {
        return declaration;
    }

    public List<SessionDeclaration> getDeclarations() {
        return declarations;
    }

    public void setDeclaration(SessionDeclaration declaration) {
        this.declaration = declaration;
    }
}
