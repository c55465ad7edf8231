package com.obbemex.library.recyclerview.renderer.interfaces;

import com.obbemex.library.recyclerview.renderer.RenderViewHolder;

import java.util.HashMap;

/**
 * R is the holder rendered into and T the item type; payload keys are strings, so producers and
 * renderers must agree on the names.
 */
public interface IRenderer<R extends RenderViewHolder, T extends BaseItemRenderer> {
    /**
     * It provides visual perception of View
     * Includes view updates, visual effects, animations if needed
     * it takes payloads to provide context specific effects
     *
     * @param renderViewHolder view holder to render into
     * @param item             item to render
     * @param payloads         extra values for the render
     */
    void render(R renderViewHolder, T item, HashMap<String, Object> payloads);
}
