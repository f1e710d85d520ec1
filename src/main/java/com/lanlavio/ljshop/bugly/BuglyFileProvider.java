/*
 * An empty FileProvider subclass that gives the update feature its own provider class.
 */
package com.lanlavio.ljshop.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
