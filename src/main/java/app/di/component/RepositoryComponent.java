/*
 * Declares the single accessor through which callers obtain the shared ApiRepository.
 */
package app.di.component;

import app.api.client.ApiRepository;

@Deprecated
public interface RepositoryComponent {
    /**
     * 获取 ApiRepository
     *
     * @return ApiRepository
     */
    ApiRepository getRepository();
}
