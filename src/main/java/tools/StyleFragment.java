package tools;

import androidx.fragment.app.Fragment;

// Named by MultiCallback; the first commit gives it no behaviour.
public class StyleFragment extends Fragment {
}
