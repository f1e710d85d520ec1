package com.lanlavio.helper.view.line;

import java.io.Serializable;

/**
 * An option of a RadioLineView.
 */
public class LineEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A tap in RadioLineView sets this on one entity and clears it on every other.
     */
    public boolean isSelect;
}
