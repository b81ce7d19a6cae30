/*
 * Subclasses FileProvider with no changes, so it serves file content URIs exactly as FileProvider
 * does.
 */
package com.evritec.component.core.integration.fileprovider;

import androidx.core.content.FileProvider;

public class JutuProvider extends FileProvider {
}
