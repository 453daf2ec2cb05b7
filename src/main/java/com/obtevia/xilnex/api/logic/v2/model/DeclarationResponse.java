package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Reply wrapper for declarations: one under "declaration" or several under "declarations";
 * whichever is not present stays null.
 */
public class DeclarationResponse {

    @k7.c_2("declaration")
    private SessionDeclaration declaration;
    @k7.c_2("declarations")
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
