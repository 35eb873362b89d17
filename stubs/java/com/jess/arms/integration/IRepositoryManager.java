// Stand-in for MVPArms' IRepositoryManager (the MVPArms library is not served on any registry).
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
