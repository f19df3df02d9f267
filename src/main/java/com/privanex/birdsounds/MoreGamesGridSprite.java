/*
 * Sprite laid out as a grid of store links. A touch-down is turned into a column and row from its
 * local coordinates in 80-unit cells, and the cell picks one of fifteen market details URIs. That
 * URI is opened only if a cell matched and some activity can handle it. The first pass builds URIs
 * with a percent-encoded referrer parameter; if that pass throws, the catch block maps the same
 * cell to the bare details URI. Cells without an entry leave the URI empty, and the final
 * substring check filters that out, so the tap does nothing.
 */
package com.privanex.birdsounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MoreGamesGridSprite extends Sprite {
    private MainActivity activity;

    MoreGamesGridSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // pX and pY are ignored; the sprite is created at 0,0, so any placement happens after
        // construction.
        super(0, 0, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // Raw local touch coordinates are logged before being turned into a cell.
            Log.d("MYLOG", Float.toString(pTouchAreaLocalX));
            Log.d("MYLOG", Float.toString(pTouchAreaLocalY));
            // Cells are 80 by 80 units from the sprite's local origin, and the int cast truncates
            // toward zero. A touch at local (170, 95) gives x = (int) 2.125 = 2 and y = (int)
            // 1.1875 = 1, the third entry of the second row. Small negative offsets such as -10
            // also truncate to 0.
            int x = (int) (pTouchAreaLocalX / 80);
            int y = (int) (pTouchAreaLocalY / 80);

            // Starts as an empty URI, so a touch outside every mapped cell leaves nothing that
            // passes the substring check below.
            Uri uri = Uri.parse("");
            try {
                // Row 0 holds five entries for columns 0 to 4; any column outside that range
                // leaves uri unchanged.
                if (y == 0) {
                    if (x == 0) {
                        uri = Uri.parse("market://details?id=com.privanex.catsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                    } else {
                        // Each nested else tests the next column in turn, so the chain behaves
                        // like a switch on x with no default.
                        if (x == 1) {
                            uri = Uri.parse("market://details?id=com.privanex.dogsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                        } else {
                            if (x == 2) {
                                uri = Uri.parse("market://details?id=com.privanex.horsesounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                            } else {
                                if (x == 3) {
                                    uri = Uri.parse("market://details?id=com.privanex.crazysounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                } else {
                                    if (x == 4) {
                                        uri = Uri.parse("market://details?id=com.privanex.whistle&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Row 1 uses the same column layout as row 0, columns 0 to 4.
                    if (y == 1) {
                        if (x == 0) {
                            uri = Uri.parse("market://details?id=com.privanex.pigsound&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                        } else {
                            if (x == 1) {
                                uri = Uri.parse("market://details?id=com.privanex.wolfsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                            } else {
                                if (x == 2) {
                                    uri = Uri.parse("market://details?id=com.privanex.lionsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                } else {
                                    if (x == 3) {
                                        uri = Uri.parse("market://details?id=com.privanex.weaponsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                    } else {
                                        if (x == 4) {
                                            uri = Uri.parse("market://details?id=com.privanex.spacesong&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Every y other than 0 and 1 lands here. Touches computed as row 2, 3 or
                        // beyond, or as y of -1 and below, all use this third row's entries.
                        if (x == 0) {
                            uri = Uri.parse("market://details?id=com.privanex.yellinggoats&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                        } else {
                            if (x == 1) {
                                uri = Uri.parse("market://details?id=com.privanex.monkeysounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                            } else {
                                if (x == 2) {
                                    uri = Uri.parse("market://details?id=com.privanex.bearsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                } else {
                                    if (x == 3) {
                                        uri = Uri.parse("market://details?id=com.privanex.carsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                    } else {
                                        if (x == 4) {
                                            uri = Uri.parse("market://details?id=com.privanex.sonicstunner&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Ddirect");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Runs if anything in the first pass throws. It repeats the same row and column
                // mapping without the referrer parameter, so the same cell still opens the same
                // details page.
                if (y == 0) {
                    if (x == 0) {
                        uri = Uri.parse("market://details?id=com.privanex.catsounds");
                    } else {
                        if (x == 1) {
                            uri = Uri.parse("market://details?id=com.privanex.dogsounds");
                        } else {
                            if (x == 2) {
                                uri = Uri.parse("market://details?id=com.privanex.horsesounds");
                            } else {
                                if (x == 3) {
                                    uri = Uri.parse("market://details?id=com.privanex.crazysounds");
                                } else {
                                    if (x == 4) {
                                        uri = Uri.parse("market://details?id=com.privanex.whistle");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (y == 1) {
                        if (x == 0) {
                            uri = Uri.parse("market://details?id=com.privanex.pigsound");
                        } else {
                            if (x == 1) {
                                uri = Uri.parse("market://details?id=com.privanex.wolfsounds");
                            } else {
                                if (x == 2) {
                                    uri = Uri.parse("market://details?id=com.privanex.lionsounds");
                                } else {
                                    if (x == 3) {
                                        uri = Uri.parse("market://details?id=com.privanex.weaponsounds");
                                    } else {
                                        if (x == 4) {
                                            uri = Uri.parse("market://details?id=com.privanex.spacesong");
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (x == 0) {
                            uri = Uri.parse("market://details?id=com.privanex.yellinggoats");
                        } else {
                            if (x == 1) {
                                uri = Uri.parse("market://details?id=com.privanex.monkeysounds");
                            } else {
                                if (x == 2) {
                                    uri = Uri.parse("market://details?id=com.privanex.bearsounds");
                                } else {
                                    if (x == 3) {
                                        uri = Uri.parse("market://details?id=com.privanex.carsounds");
                                    } else {
                                        if (x == 4) {
                                            uri = Uri.parse("market://details?id=com.privanex.sonicstunner");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Logs the final URI, which is empty when no cell matched.
            Log.d("MYLOG", "URI " + uri.toString());
            // Every mapped URI contains this substring and the empty starting URI does not, so
            // unmapped cells are skipped. For example, x = 5 on any row keeps uri empty and
            // nothing is launched.
            if (uri.toString().contains("privanex")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // An empty match list means no handler, so startActivity is skipped instead of
                // throwing.
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) //Checks if google play is installed
                {
                    activity.startActivity(intent);
                }
            }
        }
        // The touch is consumed even when no store page opens.
        return true;
    }
}
