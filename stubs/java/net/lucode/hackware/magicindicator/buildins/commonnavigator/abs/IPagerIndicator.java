// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under the selected tab (not drawn here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
