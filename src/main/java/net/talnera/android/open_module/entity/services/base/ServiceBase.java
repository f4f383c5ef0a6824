/*
 * Base for entity services: requires deleteInActiveEntries and builds bearer authorization
 * strings.
 */
package net.talnera.android.open_module.entity.services.base;

public abstract class ServiceBase {

    public abstract void deleteInActiveEntries();

    public String getPreparedToken(String accessToken) {

        return "Bearer " + accessToken;

    }

}
