/*
 * Base class that gives every request holder the same static ApiClient.service, so all holders
 * share one service instance.
 */
package data;

import app.network.ApiClient;
import app.network.ApiService;

/**
 * Base of the view models' request holders: each holder reaches the backend through getService().
 */
public abstract class BaseVmHolder {

    /**
     * The value is not used; every holder passes 3.
     */
    public BaseVmHolder(int arity) {
    }

    public ApiService getService() {
        return ApiClient.service;
    }
}
